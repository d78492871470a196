/*
 * One item of the clan shop (clan_shop.json), identified by its position in the shop.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class ItemClanShopTemplate {
    private int position;
}
