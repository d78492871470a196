/*
 * Eight shop categories, declared as plain constants without fields or behaviour.
 */
package ru.dordania.datapack.domains.shop;

public enum ShopType {
    COMMON,
    SPECIAL,
    PVP,
    CAMOUFLAGE,
    OPERATOR_AVATAR,
    SKIN_FOR_ITEM,
    PLATINUM_COMMON,
    PLATINUM_SPECIAL
}
