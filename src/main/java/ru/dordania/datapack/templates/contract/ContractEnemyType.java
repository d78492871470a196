/*
 * Kinds of enemy a contract sets against the player; hard PvP groups are indexed by it.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractEnemyType {
    ALIENS,
    OPERATIVES,
    MIXED
}
