/*
 * Broad kind of an item template, read from the itemType key of items.json by constant name. It
 * decides which equipment slot accepts the item, groups loot drops and shop offers, and marks the
 * cosmetic kinds (camouflages, operator avatars, item skins) that are sorted by fraction.
 */
package ru.dordania.datapack.domains.item;

public enum ItemType {
    WEAPON,
    ARMOR,
    AMMO,
    GADGET,
    GRENADE,
    FIRST_AID,
    MINE,
    SCANNER,
    REPAIR_KIT,
    UPGRADE_WEAPON,
    UPGRADE_ARMOR,
    LOOTBOX,
    KEY,
    TRASH,
    CAMOUFLAGE,
    OPERATOR_AVATAR,
    SKIN_FOR_ITEM
}
