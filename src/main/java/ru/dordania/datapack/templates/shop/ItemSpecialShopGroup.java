/*
 * One row of a special shop group table: from this account level on, the weight with which each
 * of seven item types is drawn for the special shop.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

@Getter
public class ItemSpecialShopGroup {
    private int accountLevel;

    private double weapon;
    private double armor;
    private double grenade;
    private double firstAidKit;
    private double ammo;
    private double upgradeWeapon;
    private double upgradeArmor;
}
