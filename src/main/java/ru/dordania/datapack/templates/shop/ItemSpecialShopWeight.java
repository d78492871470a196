/*
 * One row of a special shop weight table: an item template of some item type, with its share of
 * the draw at account levels 3, 10, 20 and 30.
 */
package ru.dordania.datapack.templates.shop;

import lombok.Getter;

import ru.dordania.datapack.domains.item.ItemType;

@Getter
public class ItemSpecialShopWeight {
    private ItemType itemType;
    private int itemTemplateId;

    private double aLevel3;
    private double aLevel10;
    private double aLevel20;
    private double aLevel30;

    // Written by hand: Lombok would name these getALevel3 and so on, and it generates no getter
    // where a method of the same name, ignoring case, already exists.
    public double getaLevel3() {
        return aLevel3;
    }

    public double getaLevel10() {
        return aLevel10;
    }

    public double getaLevel20() {
        return aLevel20;
    }

    public double getaLevel30() {
        return aLevel30;
    }
}
