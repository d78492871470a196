/*
 * Condition attached to a skill template. A skill holds a set of them, and containCondition asks
 * whether a given one is among them.
 */
package ru.dordania.datapack.domains.item;

public enum SkillCondition {
    ON_TURN_START,
    ON_ATTACK,
    ON_HIT,
    ON_KILL,
    ON_DAMAGE_TAKEN
}
