/*
 * Effects a unit can suffer in battle, such as bleeding or a cracked arm.
 */
package ru.dordania.datapack.domains.battleeffects;

public enum BattleEffectType {
    BLEEDING,
    ARM_CRACK,
    LEG_CRACK,
    POISON,
    FIRE,
    STUN
}
