/*
 * Read-only record pairing an id and descriptor with the ItemPropertyValueType its values use;
 * with no setters or constructor, the fields stay 0 or null unless set from outside this class.
 */
package ru.dordania.templates.itemtemplate;

import ru.dordania.datapack.domains.item.ItemPropertyValueType;

public class ItemPropertyTemplate {
    private int id;
    private String descriptor;
    private ItemPropertyValueType valueType;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public ItemPropertyValueType getValueType() {
        return valueType;
    }
}
