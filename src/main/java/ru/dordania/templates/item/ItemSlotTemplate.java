/*
 * Holds one item slot's numeric id and descriptor string, readable only through getters.
 */
package ru.dordania.templates.item;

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
