/*
 * Finer item categories under ItemClass: specific rifle, machine gun and sniper kinds, three armor
 * weights and seven grenade types, all lowercase like the other item enums.
 */
package ru.dordania.datapack.domains.item;

public enum ItemSubClass {
    assaultrifle,
    submachinegun,
    machinegun,
    heavymachinegun,
    raymachinegun,
    sniperrifle,
    heavysniperrifle,
    raysniperrifle,
    shotgun,
    aliensweapon,
    grenadelauncher,
    lightarmor,
    heavyarmor,
    powerarmor,
    fraggrenade,
    smokegrenade,
    poisonsrenade,
    firegrenade,
    plasmagrenade,
    flashgrenade,
    emigrenade
}
