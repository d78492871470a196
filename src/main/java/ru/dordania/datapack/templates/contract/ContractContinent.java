/*
 * Continent a contract takes place on, for its place on the world map.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractContinent {
    EUROPE,
    ASIA,
    AFRICA,
    NORTH_AMERICA,
    SOUTH_AMERICA,
    AUSTRALIA,
    ANTARCTICA
}
