/*
 * One row of an item shop table (item_shop.json or item_platinum_shop.json): an item template
 * that the shop of one fraction offers.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class ItemShopTemplate {
    private int fractionId;
    private int itemTemplateId;
}
