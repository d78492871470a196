/*
 * Read-only record pairing an id, a class id and a rarity id with a list of item stacks; the shown
 * code only exposes these fields through getters.
 */
package ru.dordania.datapack.templates.item;

import java.util.List;

import ru.dordania.datapack.domains.item.ItemStack;

public class ClassDefaultItemsTemplate {
    private int id;

    private int classId;

    private int rarityId;

    private List<ItemStack> items;

    public int getId() {
        return id;
    }

    public int getClassId() {
        return classId;
    }

    public int getRarityId() {
        return rarityId;
    }

    public List<ItemStack> getItems() {
        return items;
    }
}
