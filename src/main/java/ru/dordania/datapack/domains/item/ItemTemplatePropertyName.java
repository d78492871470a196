/*
 * Names of properties an item template can carry: damage type, ammo and slot data, upgrade slots,
 * armor and resistances, defaultammo, battery and weapon type, and shopFractionIdsAvailable.
 */
package ru.dordania.datapack.domains.item;

public enum ItemTemplatePropertyName {
    damagetype,
    rayweapon,
    ammosize,
    slotid,
    upgradescope,
    upgradecartridge,
    upgradetrigger,
    upgradeunderbarrel,
    armor,
    speedpenalty,
    rayresist,
    stunresist,
    poisonresist,
    fireresist,
    bleedresist,
    explosiveresist,
    upgradestrengthening,
    upgradelining,
    defaultammo,
    batterytype,
    weapontype,
    shopFractionIdsAvailable
}
