/*
 * Slot of a weapon or armor that an upgrade item attaches to, matching the upgrade properties of
 * ItemTemplatePropertyName. An item template with no attached slot is not attachable.
 */
package ru.dordania.datapack.domains.item;

public enum AttachedSlot {
    SCOPE,
    CARTRIDGE,
    TRIGGER,
    UNDERBARREL,
    STRENGTHENING,
    LINING
}
