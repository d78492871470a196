/*
 * Read-only record that links a class id and a rarity id to a list of item stacks, under its own
 * id.
 */
package ru.dordania.templates.operator;

import java.util.List;

import ru.dordania.datapack.domains.item.ItemStack;

public class ClassDefaultItemsTemplate {
    private int id;
    private int classId;
    private int rarityId;
    /**
     * getItems returns this list itself, so a change made through it affects every later reader.
     */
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
