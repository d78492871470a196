/*
 * Read-only id and descriptor pair for an item slot.
 */
package ru.dordania.templates.itemtemplate;

public class ItemSlotTemplate {
    private int id;
    private String descriptor;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
