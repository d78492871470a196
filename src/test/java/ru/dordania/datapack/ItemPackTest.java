/*
 * Checks the item pack loaded once from the shared templates. It covers template, skill, action
 * and property lookups, typed property reads with their defaults, default ammo selection, loot
 * drops and money rewards, fraction lists and grouped config lists, and the static rules of
 * EquipmentSlot. Unknown ids either throw ErrorException or yield an empty Optional, depending on
 * the lookup used. Drop counts per type are asserted only where the fixtures make them come out
 * fixed despite the random draw.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.dordania.datapack.domains.MissionResult;
import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemTemplatePropertyName;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.domains.item.ProgressItem;
import ru.dordania.datapack.domains.operator.EquipmentSlot;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.item.ItemTemplate;
import ru.dordania.datapack.templates.item.upgrade.DisassembleConfigItem;
import ru.dordania.datapack.templates.item.upgrade.EquipmentLevelItem;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotGroup;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotItem;
import ru.dordania.exceptions.ErrorException;

class ItemPackTest {

    private static IItemPack pack;

    @BeforeAll
    static void load() {
        pack = new DataPack(DataPackTest.TEMPLATES) {}.getItemPack();
    }

    /**
     * Collects ids into a set, so order and duplicates are ignored.
     */
    private static Set<Integer> ids(List<? extends ItemTemplate> templates) {
        return templates.stream().map(ItemTemplate::getId).collect(Collectors.toSet());
    }

    private static long countOf(List<ItemTemplate> drop, ItemType type) {
        return drop.stream().filter(template -> template.getItemType() == type).count();
    }

    @Test
    void lookups() {
        ItemTemplate rifle = pack.getItemTemplate(101);
        assertEquals("assault_rifle", rifle.getDescriptor());
        // containsAll is used so that other templates may exist besides these three.
        assertTrue(ids(pack.getItemTemplates()).containsAll(Set.of(101, 201, 301)));
        assertEquals(Optional.of(rifle), pack.getItemTemplateOptional(101));
        assertEquals(Set.of(201, 602), ids(pack.getItemTemplatesByClass(ItemClass.armor)));

        assertEquals(Set.of(1, 2), ids(pack.getSkills()));
        assertEquals("Medic", pack.getSkillTemplate(2).getDescriptor());
        assertSame(pack.getSkillTemplate(1), pack.getSkillTemplateOptional(1).orElseThrow());
        // A skill looked up by id or by its descriptor returns the very same instance.
        assertSame(pack.getSkillTemplate(1), pack.getSkillTemplate("SNIPER"));

        assertEquals(2, pack.getItemActionTemplate(ItemActionType.shot).getActionPoints());
        assertTrue(pack.getItemActionTemplate(ItemActionType.reload).isFinishTurn());
        assertEquals("count", pack.getItemPropertyTemplate(2).getDescriptor());

        // Each typed reader returns the property in its own type.
        assertEquals(30, rifle.getIntItemTemplateProperty(ItemTemplatePropertyName.ammosize));
        assertEquals(0.5, rifle.getDoubleItemTemplateProperty(ItemTemplatePropertyName.speedpenalty));
        assertTrue(pack.getItemTemplate(104).getBooleanItemTemplateProperty(ItemTemplatePropertyName.rayweapon));
        assertEquals("FIREARM", rifle.getStringItemTemplateProperty(ItemTemplatePropertyName.damagetype));
        // Only shot and reload are bound to the rifle.
        assertEquals(Set.of(ItemActionType.shot, ItemActionType.reload), rifle.getActionsMap().keySet());
    }

    @Test
    void unknownLookupsThrowOrComeBackEmpty() {
        // The plain lookups throw ErrorException for an unknown id, while the Optional variants
        // return empty instead.
        assertThrows(ErrorException.class, () -> pack.getItemTemplate(999));
        assertEquals(Optional.empty(), pack.getItemTemplateOptional(999));
        assertThrows(ErrorException.class, () -> pack.getSkillTemplate(999));
        assertThrows(ErrorException.class, () -> pack.getSkillTemplate("nobody"));
        assertEquals(Optional.empty(), pack.getSkillTemplateOptional(999));
        // skills are kept apart from the item templates
        assertTrue(pack.getItemTemplatesByClass(ItemClass.skill).isEmpty());
    }

    @Test
    void absentOrFalseTemplatePropertiesReadAsDefaults() {
        ItemTemplate rifle = pack.getItemTemplate(101);
        // The rifle has no armor property, so each reader falls back to its default: 0, 0.0, false
        // or an empty string.
        assertEquals(0, rifle.getIntItemTemplateProperty(ItemTemplatePropertyName.armor));
        assertEquals(0.0, rifle.getDoubleItemTemplateProperty(ItemTemplatePropertyName.armor));
        assertFalse(rifle.getBooleanItemTemplateProperty(ItemTemplatePropertyName.armor));
        assertEquals("", rifle.getStringItemTemplateProperty(ItemTemplatePropertyName.armor));
        // rayweapon is present but false on the rifle, while template 104 reads true above.
        assertFalse(rifle.getBooleanItemTemplateProperty(ItemTemplatePropertyName.rayweapon));
    }

    @Test
    void defaultAmmo() {
        // Default ammo is chosen per weapon, so the two rifles get different ones.
        assertEquals(301, pack.getDefaultAmmo(pack.getItemTemplate(101)).orElseThrow().getId());
        assertEquals(302, pack.getDefaultAmmo(pack.getItemTemplate(102)).orElseThrow().getId());
    }

    @Test
    void defaultAmmoFollowsBatteryTypeAndRejectsNonWeapons() {
        // the ray gun takes the battery; the non-default sniper ammo 304 is never picked
        assertEquals(303, pack.getDefaultAmmo(pack.getItemTemplate(104)).orElseThrow().getId());
        // no default ammo has the shotgun's weapon type
        assertEquals(Optional.empty(), pack.getDefaultAmmo(pack.getItemTemplate(103)));
        // Armor is not a weapon, so asking for its default ammo throws rather than returning
        // empty.
        assertThrows(ErrorException.class, () -> pack.getDefaultAmmo(pack.getItemTemplate(201)));
    }

    @Test
    void lootDropAndMoneyRewards() {
        // The arguments are list id, a won battle, rank 1, 40 rolls and no added chances; all 40
        // weapons must be 101 or 102, and both must appear.
        List<ItemTemplate> drop = pack.generateDrop("battle", true, 1, 40, Map.of());
        assertEquals(40, countOf(drop, ItemType.WEAPON));
        assertEquals(Set.of(101, 102), ids(drop.stream().filter(t -> t.getItemType() == ItemType.WEAPON).toList()));

        // The amount is keyed by list, mission result and rank together.
        assertEquals(100, pack.getMoneyReward("battle", MissionResult.WIN, 1));
        assertEquals(20, pack.getMoneyReward("battle", MissionResult.LOSE, 1));
        assertEquals(150, pack.getMoneyRewardObject("battle", MissionResult.WIN, 2).orElseThrow().getMoneyValue());
    }

    @Test
    void lootDropRules() {
        // at rank 2 the sniper rifle has weight 0, so only the assault rifle is drawn
        assertEquals(Set.of(101), ids(pack.generateDrop("battle", true, 2, 20, Map.of())));
        // a lost battle uses its own row
        List<ItemTemplate> lost = pack.generateDrop("battle", false, 1, 10, Map.of());
        // Every one of the 10 lost-battle rolls yields a grenade and nothing else.
        assertEquals(10, countOf(lost, ItemType.GRENADE));
        assertEquals(10, lost.size());
        // the added chance lifts armor to certain; a type with chance 0 is left out of the row
        List<ItemTemplate> boosted = pack.generateDrop("battle", true, 1, 10, Map.of(ItemType.ARMOR, 1.0, ItemType.GRENADE, 1.0));
        // With 10 rolls, each certain type gives one item per roll, so 10 armor plus 10 weapons
        // make 20.
        assertEquals(10, countOf(boosted, ItemType.ARMOR));
        assertEquals(10, countOf(boosted, ItemType.WEAPON));
        assertEquals(20, boosted.size());
        // two types with the same chance are both drawn
        List<ItemTemplate> even = pack.generateDrop("even", true, 1, 10, Map.of());
        // Both types of the even row appear 10 times, once per roll.
        assertEquals(10, countOf(even, ItemType.WEAPON));
        assertEquals(10, countOf(even, ItemType.ARMOR));
        // no row for the list or the rank
        assertTrue(pack.generateDrop("nothing", true, 1, 5, Map.of()).isEmpty());
        assertTrue(pack.generateDrop("battle", true, 3, 5, Map.of()).isEmpty());
    }

    @Test
    void missingMoneyRewardIsZero() {
        // A draw has no money row, so the object lookup is empty and the amount reads 0.
        assertEquals(Optional.empty(), pack.getMoneyRewardObject("battle", MissionResult.DRAW, 1));
        assertEquals(0, pack.getMoneyReward("battle", MissionResult.DRAW, 1));
        // The same holds for a rank or a list that has no row.
        assertEquals(0, pack.getMoneyReward("battle", MissionResult.WIN, 3));
        assertEquals(0, pack.getMoneyReward("nothing", MissionResult.WIN, 1));
    }

    @Test
    void listsAndGroups() {
        // Each list is filtered by fraction id; 801 also appears for fraction 1 below, so one
        // template can serve several fractions.
        assertEquals(Set.of(801, 802), ids(pack.getCamouflagesByFractionId(2)));
        assertEquals(Set.of(811, 812), ids(pack.getOperatorAvatarsPreparedByFractionId(1)));
        assertEquals(Set.of(821), ids(pack.getSkinsForItemsByFractionId(1)));

        // These lists keep their order, so they are compared as lists rather than as sets.
        assertEquals(List.of(101, 102), pack.getLootBoxSlotItemsBySlotId("weapons").stream().map(LootBoxSlotItem::getItemTemplateId).toList());
        assertEquals(List.of("weapons", "armor"), pack.getLootBoxSlotGroupsById("box").stream().map(LootBoxSlotGroup::getSlotItemsGroupId).toList());
        assertEquals(List.of(901, 902), pack.getItemPartsByGroupId("weapon").stream().map(DisassembleConfigItem::getComponentTemplateId).toList());
        // Levels come back sorted in ascending order.
        assertEquals(List.of(1, 1, 2), pack.getEquipmentLevelsByGroupId("weapon").stream().map(EquipmentLevelItem::getLevel).toList());
        assertEquals("weapon", pack.getProgressItem(2).getListId());
        // Progress items can be fetched one at a time by id, or as a whole list by list id.
        assertEquals(Set.of(1, 2), pack.getProgressItemList("weapon").stream().map(ProgressItem::getId).collect(Collectors.toSet()));
        assertTrue(pack.isItemTemplateIdInGroup(101, 1));

        assertTrue(EquipmentSlot.SLOT3.isSupported(ItemType.GRENADE));
        // isDefault and valueOfOrder also accept orders above 100: 104 maps to SLOT4, just as 4
        // does in equipmentSlotRules.
        assertTrue(EquipmentSlot.isDefault(103));
        assertEquals(EquipmentSlot.SLOT4, EquipmentSlot.valueOfOrder(104));
    }

    @Test
    void fractionListsTakeEachListedFraction() {
        assertEquals(Set.of(801), ids(pack.getCamouflagesByFractionId(1)));
        // A fraction with nothing listed gives an empty list, not null.
        assertTrue(pack.getCamouflagesByFractionId(3).isEmpty());
    }

    @Test
    void equipmentLevelsSortByLevelAndKeepFileOrderWithinALevel() {
        // Levels 1, 1, 2 pair with components 901, 902, 901, so sorting by level keeps 901 before
        // 902 at level 1, as in the file.
        assertEquals(List.of(901, 902, 901),
                pack.getEquipmentLevelsByGroupId("weapon").stream().map(EquipmentLevelItem::getComponentId).toList());
    }

    @Test
    void equipmentSlotRules() {
        assertFalse(EquipmentSlot.SLOT0.isSupported(ItemType.ARMOR));
        // A null item type is reported as unsupported rather than raising an error.
        assertFalse(EquipmentSlot.SLOT3.isSupported(null));

        assertFalse(EquipmentSlot.isDefault(2));
        // Order 2 is simply not a default, but an order with no slot, such as 50, throws.
        assertThrows(IllegalArgumentException.class, () -> EquipmentSlot.isDefault(50));

        assertEquals(EquipmentSlot.SLOT4, EquipmentSlot.valueOfOrder(4));
        assertThrows(IllegalArgumentException.class, () -> EquipmentSlot.valueOfOrder(50));
    }
}
