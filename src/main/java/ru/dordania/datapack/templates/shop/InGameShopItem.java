/*
 * One item of the in-game shop (ingame_shop.json), identified by its id.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class InGameShopItem {
    private int id;
}
