/*
 * Starting loadout for one rarity, nationality and class combination, with item ids keyed by slot
 * order and read per slot.
 */
package ru.dordania.datapack.domains.operator;

import java.util.Map;

public class StartEquipment {
    private int rarityId;
    private int nationalityId;
    private int classId;

    private Map<Integer, Integer> startEquipment;

    public StartEquipment(int rarityId, int nationalityId, int classId, Map<Integer, Integer> startEquipment) {
        this.rarityId = rarityId;
        this.nationalityId = nationalityId;
        this.classId = classId;
        this.startEquipment = startEquipment;
    }

    /**
     * Leaves rarityId at its default 0, so getRarityId returns 0 for objects built this way.
     */
    @Deprecated
    public StartEquipment(int nationalityId, int classId, Map<Integer, Integer> startEquipment) {
        this.nationalityId = nationalityId;
        this.classId = classId;
        this.startEquipment = startEquipment;
    }

    public int getRarityId() {
        return rarityId;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public int getClassId() {
        return classId;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by
     * getStartEquipmentBySlot.
     */
    public Map<Integer, Integer> getStartEquipment() {
        return startEquipment;
    }

    /**
     * Returns 0 when the slot's order has no entry, so a missing slot and a stored 0 look the
     * same.
     */
    public int getStartEquipmentBySlot(EquipmentSlot slot) {
        return startEquipment.getOrDefault(slot.getEquipmentOrder(), 0);
    }
}
