/*
 * The two sex values; the constant names are lower case, which is the spelling valueOf expects.
 */
package ru.dordania.datapack.templates.operator;

public enum Sex {
    male, female;
}
