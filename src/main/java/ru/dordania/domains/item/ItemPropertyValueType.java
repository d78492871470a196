package ru.dordania.domains.item;

public enum ItemPropertyValueType {
    LONG,
    DOUBLE,
    STRING
}
