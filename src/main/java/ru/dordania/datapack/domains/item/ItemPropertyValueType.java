/*
 * Value kinds a property can hold, matching Item's three maps: long, double and string.
 */
package ru.dordania.datapack.domains.item;

public enum ItemPropertyValueType {
    LONG,
    DOUBLE,
    STRING
}
