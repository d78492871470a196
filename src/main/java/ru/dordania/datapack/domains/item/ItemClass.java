/*
 * Top-level item categories: weapon families, weaponupgrade, armor, grenade, skill and common.
 */
package ru.dordania.datapack.domains.item;

public enum ItemClass {
    assaultrifle,
    shotgun,
    machinegun,
    grenadelauncher,
    sniperrifle,
    aliensweapon,
    weaponupgrade,
    armor,
    grenade,
    skill,
    common
}
