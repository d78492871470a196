/*
 * Links a class id and a rarity id to a list of item stacks. The fields are read through
 * Lombok-generated getters.
 */
package ru.dordania.templates.item;

import java.util.List;

import lombok.Getter;

import ru.dordania.datapack.domains.item.ItemStack;

@Getter
public class ClassDefaultItemsTemplate {

    /** ID */
    private int id;

    /** Class */
    private int classId;

    /** Rarity */
    private int rarityId;

    /** Items */
    private List<ItemStack> items;

}
