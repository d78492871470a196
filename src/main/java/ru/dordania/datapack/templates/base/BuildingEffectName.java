/*
 * Names of the effects that base buildings give; each has one value per building level in
 * building_effects.json.
 */
package ru.dordania.datapack.templates.base;

public enum BuildingEffectName {
    OPERATOR_CAPACITY,
    HEAL_SPEED,
    RESEARCH_SPEED,
    REPAIR_SPEED,
    STORAGE_CAPACITY,
}
