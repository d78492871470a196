package ru.dordania.domains.item;

public enum ItemActionType {
    shot,
    explosiveshot,
    ray,
    throwgrenade,
    throwgrenadewitheffect,
    reload
}
