/*
 * Defines the fixed set of four contract kinds as enum constants.
 */
package ru.dordania.datapack.domains.contracts;

public enum ContractType {
    pvpSimple,
    pvpHard,
    pvpChess,
    pve;

}
