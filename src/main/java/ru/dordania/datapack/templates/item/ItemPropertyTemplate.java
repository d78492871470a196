/*
 * Describes an item property by numeric id, descriptor string and value type, set through the full
 * constructor and read through getters.
 */
package ru.dordania.datapack.templates.item;

import ru.dordania.datapack.domains.item.ItemPropertyValueType;

public class ItemPropertyTemplate {

    private int id;

    private String descriptor;

    private ItemPropertyValueType valueType;

    /**
     * Leaves id 0 and both descriptor and valueType null.
     */
    public ItemPropertyTemplate() {
    }

    public ItemPropertyTemplate(int id, String descriptor, ItemPropertyValueType valueType) {
        this.id = id;
        this.descriptor = descriptor;
        this.valueType = valueType;
    }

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
