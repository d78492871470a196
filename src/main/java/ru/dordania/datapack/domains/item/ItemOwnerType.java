package ru.dordania.datapack.domains.item;

public enum ItemOwnerType {
    none,
    operator,
    item,
    clan,
    mail
}
