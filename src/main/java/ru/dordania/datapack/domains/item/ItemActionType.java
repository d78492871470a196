/*
 * Kinds of action an item performs, from shot and ray to grenade throws and reload.
 */
package ru.dordania.datapack.domains.item;

public enum ItemActionType {
    shot,
    explosiveshot,
    ray,
    throwgrenade,
    throwgrenadewitheffect,
    reload
}
