/*
 * Holds one equipment loadout keyed by slot order and answers per-slot questions through
 * EquipmentSlot, so callers never handle the map's integer keys themselves.
 */
package ru.dordania.datapack.domains.operator;

import java.util.Map;

public class DefaultEquipment {
    private String descriptor;
    private int classTemplateId;

    private Map<Integer, Integer> equipment;

    public DefaultEquipment(String descriptor, int classTemplateId, Map<Integer, Integer> equipment) {
        this.descriptor = descriptor;
        this.classTemplateId = classTemplateId;
        this.equipment = equipment;
    }

    /**
     * Returns 0 when the slot's order has no entry, so a missing slot looks like a stored 0;
     * hasEquipment tells the two apart.
     */
    public int getEquipment(EquipmentSlot slot) {
        return equipment.getOrDefault(slot.getEquipmentOrder(), 0);
    }

    public boolean hasEquipment(EquipmentSlot slot) {
        return equipment.containsKey(slot.getEquipmentOrder());
    }

    public int getClassTemplateId() {
        return classTemplateId;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
