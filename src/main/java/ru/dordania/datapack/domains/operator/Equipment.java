/*
 * Holds an integer id per equipment slot, looked up by slot.
 */
package ru.dordania.datapack.domains.operator;

import java.util.Map;

public class Equipment {
    private Map<EquipmentSlot, Integer> equipment;

    public Equipment(Map<EquipmentSlot, Integer> equipment) {
        this.equipment = equipment;
    }

    public int getEquipment(EquipmentSlot slot) {
        Integer id = equipment.get(slot);
        // An absent slot or null value gives 0 rather than failing when unboxed.
        return id == null ? 0 : id;
    }
}
