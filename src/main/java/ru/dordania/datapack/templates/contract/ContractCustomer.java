/*
 * Who orders a contract.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractCustomer {
    GOVERNMENT,
    MILITARY,
    CORPORATION,
    SCIENTISTS,
    PRIVATE
}
