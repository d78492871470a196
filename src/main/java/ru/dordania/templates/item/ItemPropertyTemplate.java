/*
 * Describes one item property: a numeric id, a descriptor string and the type of value the
 * property holds. Fields are filled from JSON by ItemPropertiesLoader or set by the
 * all-arguments constructor (the empty one leaves 0 and null), and are only read afterwards.
 */
package ru.dordania.templates.item;

import ru.dordania.datapack.domains.item.ItemPropertyValueType;

public class ItemPropertyTemplate {

    /** ID */
    private int id;

    /** Descriptor */
    private String descriptor;

    /** ValueType */
    private ItemPropertyValueType valueType;

    /**
     * Creates a new ItemPropertyTemplate instance
     */
    public ItemPropertyTemplate() {
    }

    /**
     * Creates a new instance of ItemPropertyTemplate
     *
     * @param id         the ID
     * @param descriptor the descriptor
     * @param valueType  the value type
     */
    public ItemPropertyTemplate(int id, String descriptor, ItemPropertyValueType valueType) {
        // No checks are done here, so a null descriptor or value type is kept and returned by the
        // getters.
        this.id = id;
        this.descriptor = descriptor;
        this.valueType = valueType;
    }

    /**
     * Gets the ID
     *
     * @return Value
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the Descriptor
     *
     * @return Value
     */
    public String getDescriptor() {
        return descriptor;
    }

    /**
     * Gets the value type
     *
     * @return Value
     */
    public ItemPropertyValueType getValueType() {
        return valueType;
    }
}
