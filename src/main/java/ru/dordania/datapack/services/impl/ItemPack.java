/*
 * Loads each item-related JSON table once in the constructor and serves the results as lookups.
 * Item templates load first because the class index, the ammo index, the loot weights and the
 * per-fraction lists are all derived from them. Templates and skills are preprocessed before the
 * per-fraction lists read template properties. Missing entries are handled in one of three ways:
 * an ErrorException, an empty Optional or list, or a plain null from the map. generateDrop
 * combines the drop-chance tables with the per-type weighted providers to roll random rewards.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.EnumUtil;
import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.MissionResult;
import ru.dordania.datapack.domains.MoneyReward;
import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemGroup;
import ru.dordania.datapack.domains.item.ItemTemplatePropertyName;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.domains.item.ProgressItem;
import ru.dordania.datapack.loaders.impl.EquipmentLevelsLoader;
import ru.dordania.datapack.loaders.impl.ItemActionsLoader;
import ru.dordania.datapack.loaders.impl.ItemGroupLoader;
import ru.dordania.datapack.loaders.impl.ItemPartsLoader;
import ru.dordania.datapack.loaders.impl.ItemProgressLoader;
import ru.dordania.datapack.loaders.impl.ItemPropertiesLoader;
import ru.dordania.datapack.loaders.impl.ItemsLoader;
import ru.dordania.datapack.loaders.impl.LootBoxSlotGroupLoader;
import ru.dordania.datapack.loaders.impl.LootBoxSlotItemLoader;
import ru.dordania.datapack.loaders.impl.LootDrop2Loader;
import ru.dordania.datapack.loaders.impl.LootWeightLoader;
import ru.dordania.datapack.loaders.impl.MoneyRewardLoader;
import ru.dordania.datapack.loaders.impl.SkillLoader;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.templates.item.ItemActionTemplate;
import ru.dordania.datapack.templates.item.ItemPropertyTemplate;
import ru.dordania.datapack.templates.item.ItemTemplate;
import ru.dordania.datapack.templates.item.SkillTemplate;
import ru.dordania.datapack.templates.item.upgrade.DisassembleConfigItem;
import ru.dordania.datapack.templates.item.upgrade.EquipmentLevelItem;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotGroup;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotItem;
import ru.dordania.exceptions.ErrorException;

public class ItemPack implements IItemPack {
    /**
     * Passed to every loader as its second argument; it is empty for each load here.
     */
    private String prefix = "";
    private final Map<Integer, ItemTemplate> itemTemplates;
    private final Map<ItemClass, List<ItemTemplate>> itemTemplateListByItemClass;
    private final Map<Integer, SkillTemplate> skillTemplates;
    private final Map<String, SkillTemplate> skillTemplatesByDescriptor;
    private final Map<ItemActionType, ItemActionTemplate> itemActionTemplates;
    private final Map<Integer, ItemPropertyTemplate> itemPropertyTemplates;
    private final Map<Integer, ItemGroup> itemGroups;
    /**
     * Drop list name, then win flag, then rank, then the chance per item type that generateDrop
     * compares with a random number in [0, 1).
     */
    private final Map<String, Map<Boolean, Map<Integer, Map<ItemType, Double>>>> lootDrops;
    /**
     * Item type, then rank, then a weighted provider of templates; the loader is given
     * itemTemplates, so items must already be loaded.
     */
    private final Map<ItemType, Map<Integer, RandomValueProvider<ItemTemplate>>> lootWeights;
    private final Map<Integer, ItemTemplate> ammo;
    /**
     * Filled by buildItemsMapByFractionId; a template offered to several fractions appears in each
     * of their lists.
     */
    private final Map<Integer, List<ItemTemplate>> camouflagesByFractionId = new HashMap<>();
    private final Map<Integer, List<ItemTemplate>> operatorAvatarsPreparedByFractionId = new HashMap<>();
    private final Map<Integer, List<ItemTemplate>> skinsForItemsByFractionId = new HashMap<>();
    private final Map<String, Map<MissionResult, Map<Integer, MoneyReward>>> moneyRewards;
    private final Map<String, List<LootBoxSlotItem>> lootBoxSlotItemsBySlotId;
    private final Map<String, List<LootBoxSlotGroup>> lootBoxSlotGroupsById;
    private final Map<String, List<DisassembleConfigItem>> itemPartsByGroupId;
    private final Map<String, List<EquipmentLevelItem>> equipmentLevelsByGroupId;
    private final Map<Integer, ProgressItem> progressItemMap;
    private final Map<String, List<ProgressItem>> progressItemMapByListId;

    ItemPack(String resourceUrl) {
        this.itemTemplates = new ItemsLoader(resourceUrl, prefix).load("items.json");
        // Only classes that have at least one template get a key; getItemTemplatesByClass covers
        // the rest with an empty list. Collectors.groupingBy throws NullPointerException if any
        // template's class is null.
        this.itemTemplateListByItemClass = itemTemplates.values().stream().collect(Collectors.groupingBy(ItemTemplate::getItemClass));
        this.itemActionTemplates = new ItemActionsLoader(resourceUrl, prefix).load("item_actions.json");
        this.itemPropertyTemplates = new ItemPropertiesLoader(resourceUrl, prefix).load("item_properties.json");
        this.itemGroups = new ItemGroupLoader(resourceUrl, prefix).load("item_groups.json");
        this.skillTemplates = new SkillLoader(resourceUrl, prefix).load("skills.json");
        // Keyed by the lowercased descriptor so lookups by descriptor ignore case; toMap throws
        // IllegalStateException if two descriptors differ only in case.
        this.skillTemplatesByDescriptor = skillTemplates.values()
                .stream().collect(Collectors.toMap(template -> template.getDescriptor().toLowerCase(), Function.identity()));
        this.lootDrops = new LootDrop2Loader(resourceUrl, prefix).load("loot_drops.json");
        this.lootWeights = new LootWeightLoader(resourceUrl, prefix, itemTemplates).load("loot_weights.json");
        // Holds only AMMO templates, so getDefaultAmmo scans a small subset instead of every item.
        this.ammo = StreamEx.of(itemTemplates.values())
                .filter(template -> template.getItemType() == ItemType.AMMO)
                .toMap(ItemTemplate::getId, template -> template);
        this.moneyRewards = new MoneyRewardLoader(resourceUrl, prefix).load("money_rewards.json");

        // Runs before the fraction maps below are built, since those read template properties.
        preProcessItemTemplates();

        buildItemsMapByFractionId(ItemType.CAMOUFLAGE, camouflagesByFractionId);
        buildItemsMapByFractionId(ItemType.OPERATOR_AVATAR, operatorAvatarsPreparedByFractionId);
        buildItemsMapByFractionId(ItemType.SKIN_FOR_ITEM, skinsForItemsByFractionId);

        this.lootBoxSlotItemsBySlotId = new LootBoxSlotItemLoader(resourceUrl, prefix).load("lootbox_slot_items.json");
        this.lootBoxSlotGroupsById = new LootBoxSlotGroupLoader(resourceUrl, prefix).load("lootbox_slot_groups.json");
        this.itemPartsByGroupId = new ItemPartsLoader(resourceUrl, prefix).load("item_parts.json");
        this.equipmentLevelsByGroupId =  new EquipmentLevelsLoader(resourceUrl, prefix).load("equipment_levels.json");

        this.progressItemMap = new ItemProgressLoader(resourceUrl, prefix).load("item_progress.json");
        // Groups progress items by list id for getProgressItemList.
        this.progressItemMapByListId = StreamEx.of(progressItemMap.values()).groupingBy(ProgressItem::getListId);
    }

    @Override
    public List<ItemTemplate> getItemTemplatesByClass(ItemClass itemClass) {
        // Returns the cached list itself, not a copy as the fraction getters do, so callers must
        // not modify it.
        return itemTemplateListByItemClass.getOrDefault(itemClass, Collections.emptyList());
    }


    /**
     * shopFractionIdsAvailable must be a comma-separated list of integers; "1,3" files the
     * template under fractions 1 and 3. Each piece goes straight to Integer.parseInt, so an empty
     * string or a space such as "1, 3" throws NumberFormatException and aborts construction.
     */
    private void buildItemsMapByFractionId(ItemType itemType, Map<Integer, List<ItemTemplate>> resultMap) {
        for (ItemTemplate template : itemTemplates.values()) {
            if (template.getItemType() != itemType) {
                continue;
            }

            String shopFractionIdsAvailableString = template.getStringItemTemplateProperty(ItemTemplatePropertyName.shopFractionIdsAvailable);
            String[] shopFractionIdsAvailableList = shopFractionIdsAvailableString.split(",");
            for (String fractionIdString : shopFractionIdsAvailableList) {
                int fractionId = Integer.parseInt(fractionIdString);
                // Creates the fraction's list the first time that fraction id appears.
                List<ItemTemplate> templateList = resultMap.computeIfAbsent(fractionId, x -> new ArrayList<>());
                templateList.add(template);
            }
        }
    }

    @Override
    public Optional<MoneyReward> getMoneyRewardObject(String rewardName, MissionResult missionResult, int rank) {
        // Each missing level falls back to an empty map, so an unknown reward name, mission result
        // or rank yields an empty Optional rather than an exception.
        return Optional.ofNullable(moneyRewards.getOrDefault(rewardName, Maps.newHashMap())
                .getOrDefault(missionResult, Maps.newHashMap())
                .get(rank));
    }

    @Override
    public int getMoneyReward(String rewardName, MissionResult missionResult, int rank) {
        // Reports 0 when no reward is configured.
        return getMoneyRewardObject(rewardName, missionResult, rank).map(MoneyReward::getMoneyValue).orElse(0);
    }

    @Override
    public Optional<ItemTemplate> getDefaultAmmo(ItemTemplate weapon) {
        // Only WEAPON items can be matched to ammo; any other type is rejected.
        if (weapon.getItemType() != ItemType.WEAPON) {
            throw new ErrorException("Wrong item type " + weapon.getItemType());
        }

        // Keeps default ammo whose battery flag equals the weapon's ray flag, so ray weapons get
        // battery ammo and others get non-battery ammo. Returns the first match in the ammo map's
        // iteration order, or empty if none fits.
        return StreamEx.of(ammo.values())
                .filter(template -> template.getBooleanItemTemplateProperty(ItemTemplatePropertyName.defaultammo))
                .filter(template -> template.getBooleanItemTemplateProperty(ItemTemplatePropertyName.batterytype)
                        == weapon.getBooleanItemTemplateProperty(ItemTemplatePropertyName.rayweapon))
                .filter(template -> {
                    // Ray weapons skip the class check; the battery filter above is enough for
                    // them.
                    if (weapon.getBooleanItemTemplateProperty(ItemTemplatePropertyName.rayweapon)) {
                        return true;
                    }

                    String weapontype = template.getStringItemTemplateProperty(ItemTemplatePropertyName.weapontype);
                    // Ammo with no weapontype fits any non-ray weapon; otherwise the looked-up
                    // ItemClass must equal the weapon's class.
                    return Strings.isNullOrEmpty(weapontype) || EnumUtil.lookup(ItemClass.class, weapontype) == weapon.getItemClass();
                })
                .findFirst();
    }

    @Override
    public List<ItemTemplate> getItemTemplates() {
        // Returns a new list, so callers may change it without touching the cache.
        return Lists.newArrayList(itemTemplates.values());
    }

    @Override
    public Optional<ItemTemplate> getItemTemplateOptional(int itemTemplateId) {
        return Optional.ofNullable(itemTemplates.get(itemTemplateId));
    }

    @Override
    public ItemTemplate getItemTemplate(int id) {
        ItemTemplate template = itemTemplates.get(id);

        if (template == null) {
            // Throwing counterpart of getItemTemplateOptional, for ids that must exist.
            throw new ErrorException("not fount template for item with id = " + id);
        }

        return template;
    }

    @Override
    public SkillTemplate getSkillTemplate(String descriptor) {
        // Lowercased to match the index keys, so "Heal" and "heal" find the same skill.
        SkillTemplate template = skillTemplatesByDescriptor.get(descriptor.toLowerCase());

        if (template == null) {
            throw new ErrorException("not fount template for skill with descriptor=" + descriptor);
        }

        return template;
    }

    @Override
    public SkillTemplate getSkillTemplate(int id) {
        SkillTemplate template = skillTemplates.get(id);

        if (template == null) {
            throw new ErrorException("not fount template for skill with id = " + id);
        }

        return template;
    }

    @Override
    public Optional<SkillTemplate> getSkillTemplateOptional(int skillTemplateId) {
        return Optional.ofNullable(skillTemplates.get(skillTemplateId));
    }

    @Override
    public List<SkillTemplate> getSkills() {
        return Lists.newArrayList(skillTemplates.values());
    }

    @Override
    public List<ItemTemplate> getCamouflagesByFractionId(int fractionId) {
        // Copied so callers can modify the result; an unknown fraction gives an empty list.
        return Lists.newArrayList(camouflagesByFractionId.getOrDefault(fractionId, Collections.emptyList()));
    }

    @Override
    public List<ItemTemplate> getOperatorAvatarsPreparedByFractionId(int fractionId) {
        return Lists.newArrayList(operatorAvatarsPreparedByFractionId.getOrDefault(fractionId, Collections.emptyList()));
    }

    @Override
    public List<ItemTemplate> getSkinsForItemsByFractionId(int fractionId) {
        return Lists.newArrayList(skinsForItemsByFractionId.getOrDefault(fractionId, Collections.emptyList()));
    }

    @Override
    public ItemActionTemplate getItemActionTemplate(ItemActionType itemActionType) {
        // Returns null when the action type has no template.
        return itemActionTemplates.get(itemActionType);
    }

    @Override
    public ItemPropertyTemplate getItemPropertyTemplate(int itemPropertyTemplateId) {
        return itemPropertyTemplates.get(itemPropertyTemplateId);
    }

    /**
     * Runs count independent rounds. In each round, every item type in the chance table for this
     * list, win flag and rank gets its own roll and, on success, one weighted pick of that type at
     * the same rank. The result therefore has at most count times the number of types entries. A
     * count of zero or less gives an empty list, and addGroupChances must not be null.
     */
    @Override
    public List<ItemTemplate> generateDrop(String dropListName, boolean win, int rank, int count, Map<ItemType, Double> addGroupChances) {
        List<ItemTemplate> drop = Lists.newArrayList();

        for (int i = 0; i < count; i++) {
            // Any missing level gives an empty map, so that round drops nothing.
            Map<ItemType, Double> map = this.lootDrops
                    .getOrDefault(dropListName, Collections.emptyMap())
                    .getOrDefault(win, Collections.emptyMap())
                    .getOrDefault(rank, Collections.emptyMap());

            for (Map.Entry<ItemType, Double> entry : map.entrySet()) {
                double addChance = addGroupChances.getOrDefault(entry.getKey(), 0.);
                // Base chance plus bonus is compared with a fresh random number in [0, 1). For
                // example, 0.3 plus 0.2 passes whenever the number is below 0.5, so about half the
                // rounds. A total of 1 or more always passes.
                if (entry.getValue() + addChance > ThreadLocalRandom.current().nextDouble()) {
                    // With no weights for this type and rank, the empty provider is used; an
                    // absent pick adds nothing to the drop.
                    this.lootWeights
                            .getOrDefault(entry.getKey(), Collections.emptyMap())
                            .getOrDefault(rank, RandomValueProvider.empty())
                            .nextRandom()
                            .ifPresent(drop::add);
                }
            }
        }

        return drop;
    }

    @Override
    public List<LootBoxSlotItem> getLootBoxSlotItemsBySlotId(String slotId) {
        // This and the getters below are plain map lookups and return null for an unknown key.
        return lootBoxSlotItemsBySlotId.get(slotId);
    }

    @Override
    public List<LootBoxSlotGroup> getLootBoxSlotGroupsById(String groupId) {
        return lootBoxSlotGroupsById.get(groupId);
    }

    @Override
    public List<DisassembleConfigItem> getItemPartsByGroupId(String groupId) {
        return itemPartsByGroupId.get(groupId);
    }

    @Override
    public List<EquipmentLevelItem> getEquipmentLevelsByGroupId(String groupId) {
        return equipmentLevelsByGroupId.get(groupId);
    }

    @Override
    public ProgressItem getProgressItem(int progressItemId) {
        return progressItemMap.get(progressItemId);
    }

    @Override
    public List<ProgressItem> getProgressItemList(String listId) {
        return progressItemMapByListId.get(listId);
    }

    @Override
    public boolean isItemTemplateIdInGroup(int itemTemplateId, int groupId) {
        // groupId must name a loaded group; for an unknown id, get returns null and the field
        // access throws NullPointerException.
        return itemGroups.get(groupId).itemIds.contains(itemTemplateId);
    }

    /**
     * Skills go through the same preProcess, since SkillTemplate is iterated as an ItemTemplate.
     */
    private void preProcessItemTemplates() {
        for (ItemTemplate itemTemplate : itemTemplates.values()) {
            itemTemplate.preProcess();
        }

        for (ItemTemplate itemTemplate : skillTemplates.values()) {
            itemTemplate.preProcess();
        }
    }
}
