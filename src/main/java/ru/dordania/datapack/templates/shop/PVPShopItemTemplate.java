/*
 * One item of the PvP shop (pvp_shop.json), identified by its item template id.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class PVPShopItemTemplate {
    private int templateId;
}
