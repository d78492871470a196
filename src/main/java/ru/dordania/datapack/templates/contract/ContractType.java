/*
 * A fixed set of six values that ContractTemplate stores in its contractType field.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractType {
    COMPANY,
    PVP,
    DAILY,
    SIDE,
    EVENT,
    LINKED
}
