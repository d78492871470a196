/*
 * One row of the operator shop (operator_shop.json): for a shop type and slot, the chance that an
 * operator of this unit rarity is offered, and its price in money and in platinum.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class OperatorShopTemplate {
    private ShopType type;
    private int slot;
    private int unitRarity;
    private double rarityDropChance;
    private int price;
    private int platinumPrice;

    /**
     * ELITE rows are sold for platinum, the others for money.
     */
    public enum ShopType {
        COMMON,
        ELITE,
    }
}
