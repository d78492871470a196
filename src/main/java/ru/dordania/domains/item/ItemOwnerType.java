package ru.dordania.domains.item;

public enum ItemOwnerType {
    none,
    operator,
    item,
    clan,
    mail
}
