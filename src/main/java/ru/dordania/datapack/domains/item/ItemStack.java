/*
 * Pairs an item template id with a count and exposes no setters, so its fields are filled only by
 * Gson when ProfileDefaultInventoryLoader parses JSON.
 */
package ru.dordania.datapack.domains.item;

public class ItemStack {

    private int itemTemplateId;
    private int count;

    public int getItemTemplateId() {
        return itemTemplateId;
    }

    public int getCount() {
        return count;
    }
}
