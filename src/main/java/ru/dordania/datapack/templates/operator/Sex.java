/*
 * The two sex values; the constant names are lower case because the JSON templates spell them so,
 * and gson matches enum constants by name.
 */
package ru.dordania.datapack.templates.operator;

public enum Sex {
    male, female;
}
