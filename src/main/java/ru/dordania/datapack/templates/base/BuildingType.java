/*
 * Kinds of building on a player's base. Building templates are kept per type and level, and
 * contracts can require a building of a type at some level.
 */
package ru.dordania.datapack.templates.base;

public enum BuildingType {
    HEADQUARTERS,
    BARRACKS,
    HOSPITAL,
    LABORATORY,
    WORKSHOP,
    WAREHOUSE,
}
