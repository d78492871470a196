/*
 * Rough length of a contract.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractDuration {
    SHORT,
    MEDIUM,
    LONG
}
