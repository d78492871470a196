/*
 * Reads item templates and what hangs on them: skills, item actions and properties, ammo, the
 * cosmetic items of each fraction, money rewards, loot drops and loot boxes, item parts, equipment
 * levels, progress items and item groups.
 */
package ru.dordania.datapack.services;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import ru.dordania.datapack.domains.MissionResult;
import ru.dordania.datapack.domains.MoneyReward;
import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.domains.item.ProgressItem;
import ru.dordania.datapack.templates.item.ItemActionTemplate;
import ru.dordania.datapack.templates.item.ItemPropertyTemplate;
import ru.dordania.datapack.templates.item.ItemTemplate;
import ru.dordania.datapack.templates.item.SkillTemplate;
import ru.dordania.datapack.templates.item.upgrade.DisassembleConfigItem;
import ru.dordania.datapack.templates.item.upgrade.EquipmentLevelItem;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotGroup;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotItem;

public interface IItemPack {

    List<ItemTemplate> getItemTemplatesByClass(ItemClass itemClass);

    Optional<MoneyReward> getMoneyRewardObject(String rewardName, MissionResult missionResult, int rank);

    int getMoneyReward(String rewardName, MissionResult missionResult, int rank);

    Optional<ItemTemplate> getDefaultAmmo(ItemTemplate weapon);

    List<ItemTemplate> getItemTemplates();

    Optional<ItemTemplate> getItemTemplateOptional(int itemTemplateId);

    /**
     * Получить предмет по его id
     *
     * @param id идентификатор шаблона предмета
     * @return шаблон предмета
     * @see ItemTemplate
     */
    ItemTemplate getItemTemplate(int id);

    SkillTemplate getSkillTemplate(String descriptor);

    SkillTemplate getSkillTemplate(int id);

    Optional<SkillTemplate> getSkillTemplateOptional(int skillTemplateId);

    List<SkillTemplate> getSkills();

    List<ItemTemplate> getCamouflagesByFractionId(int fractionId);

    List<ItemTemplate> getOperatorAvatarsPreparedByFractionId(int fractionId);

    List<ItemTemplate> getSkinsForItemsByFractionId(int fractionId);

    /**
     * Получить действие предмета по его типу
     *
     * @param itemActionType тип действия
     * @return шаблон действия
     * @see ItemActionTemplate
     */
    ItemActionTemplate getItemActionTemplate(ItemActionType itemActionType);

    /**
     * Получить свойство предмета по его id
     *
     * @param itemPropertyTemplateId идентификатор шаблона свойства
     * @return шаблон свойства
     * @see ItemPropertyTemplate
     */
    ItemPropertyTemplate getItemPropertyTemplate(int itemPropertyTemplateId);

    List<ItemTemplate> generateDrop(String dropListName, boolean win, int rank, int count, Map<ItemType, Double> addGroupChances);

    List<LootBoxSlotItem> getLootBoxSlotItemsBySlotId(String slotId);

    List<LootBoxSlotGroup> getLootBoxSlotGroupsById(String groupId);

    List<DisassembleConfigItem> getItemPartsByGroupId(String groupId);

    List<EquipmentLevelItem> getEquipmentLevelsByGroupId(String groupId);

    ProgressItem getProgressItem(int progressItemId);

    List<ProgressItem> getProgressItemList(String listId);

    boolean isItemTemplateIdInGroup(int itemTemplateId, int groupId);
}
