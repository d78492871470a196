/*
 * Names the unit traits an operator can carry. The first ones fall in the Background group, the
 * others in the Personality group (units_traits.json gives each trait its group).
 */
package ru.dordania.datapack.domains.operator;

public enum UnitTraitType {
    Soldier,
    Scientist,
    Criminal,
    Brave,
    Cautious,
    Aggressive
}
