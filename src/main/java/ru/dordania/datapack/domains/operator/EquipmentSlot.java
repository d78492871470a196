/*
 * Enumerates the six equipment slots, each with an order number, a default order derived as order
 * plus 100, a size and the item types it accepts. The static lookups map either number back to its
 * slot, so one integer key space can carry both normal and default entries.
 */
package ru.dordania.datapack.domains.operator;

import ru.dordania.datapack.domains.item.ItemType;

public enum EquipmentSlot {
    SLOT0(0, 1, ItemType.WEAPON),
    SLOT1(1, 1, ItemType.ARMOR),
    SLOT2(2, 1, ItemType.AMMO),
    SLOT3(3, 1, ItemType.GADGET, ItemType.GRENADE, ItemType.FIRST_AID, ItemType.MINE, ItemType.SCANNER),
    SLOT4(4, 1, ItemType.GADGET, ItemType.GRENADE, ItemType.FIRST_AID, ItemType.MINE, ItemType.SCANNER),
    SLOT5(5, 1, ItemType.GADGET, ItemType.GRENADE, ItemType.FIRST_AID, ItemType.MINE, ItemType.SCANNER);

    /**
     * Always equipmentOrder + 100; SLOT3, for example, has order 3 and default order 103, so the
     * two ranges 0 to 5 and 100 to 105 never overlap.
     */
    private int equipmentDefaultOrder;
    private int equipmentOrder;

    private int size;
    private ItemType[] supportTypes;

    private EquipmentSlot(int equipmentOrder, int size, ItemType... supportTypes) {
        this.equipmentOrder = equipmentOrder;
        this.equipmentDefaultOrder = equipmentOrder + 100;
        this.size = size;
        this.supportTypes = supportTypes;
    }

    public ItemType[] getSupportTypes() {
        return supportTypes;
    }

    /**
     * Identity comparison over the accepted types; returns false for null or for any type the slot
     * does not list.
     */
    public boolean isSupported(ItemType itemType) {
        for (ItemType supportType : supportTypes) if (supportType == itemType) return true;

        return false;
    }

    public int getSize() {
        return size;
    }

    public int getEquipmentDefaultOrder() {
        return equipmentDefaultOrder;
    }

    public int getEquipmentOrder() {
        return equipmentOrder;
    }

    /**
     * Scans slots in declaration order: 102 matches SLOT2's default order and gives true, 2
     * matches SLOT2's order and gives false, and a number matching neither, such as 50, throws
     * IllegalArgumentException.
     */
    public static boolean isDefault(int order) {
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            if (equipmentSlot.equipmentDefaultOrder == order) return true;
            if (equipmentSlot.equipmentOrder == order) return false;
        }
        throw new IllegalArgumentException("EquipmentSlot with order " + order + "not exist");
    }

    /**
     * Accepts either number for a slot, so 4 and 104 both resolve to SLOT4; an unknown number
     * throws.
     */
    public static EquipmentSlot valueOfOrder(int order) {
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            if (equipmentSlot.equipmentOrder == order || equipmentSlot.equipmentDefaultOrder == order) {
                return equipmentSlot;
            }
        }
        throw new IllegalArgumentException("EquipmentSlot with order " + order + "not exist");
    }
}
