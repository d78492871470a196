/*
 * Names two trait groups, Background and Personality.
 */
package ru.dordania.datapack.domains.operator;

public enum UnitTraitGroupType {
    Background,
    Personality
}
