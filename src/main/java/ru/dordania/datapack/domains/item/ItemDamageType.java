/*
 * Kind of damage an item or an NPC explosion deals; it takes the place of the deprecated npc
 * ExplosionType and has the same constants.
 */
package ru.dordania.datapack.domains.item;

public enum ItemDamageType {
    FIREARM,
    EXPLOSIVE,
    RAY
}
