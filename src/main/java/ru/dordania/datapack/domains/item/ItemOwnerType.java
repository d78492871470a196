/*
 * Possible owner kinds for an Item, from NONE through OPERATOR, ITEM, CLAN and MAIL.
 */
package ru.dordania.datapack.domains.item;

public enum ItemOwnerType {
    NONE,
    OPERATOR,
    ITEM,
    CLAN,
    MAIL
}
