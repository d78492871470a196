/*
 * Names the three operator rarity tiers, COMMON, RARE and ELITE.
 */
package ru.dordania.datapack.domains.operator;

public enum OperatorRarity {
    COMMON,
    RARE,
    ELITE
}
