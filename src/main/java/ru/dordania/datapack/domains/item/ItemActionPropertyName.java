/*
 * Lowercase constants naming the properties an item action can carry: damage bounds, armor
 * piercing, accuracy, range, crit chance, grenade radii, action time and status effects.
 */
package ru.dordania.datapack.domains.item;

public enum ItemActionPropertyName {
    mindamage,
    maxdamage,
    armorpiercing,
    penetration,
    accuracy,
    range,
    penaltycddistance,
    penaltycdvalue,
    critchance,
    defaultgrenadehitradius,
    conedegree,
    damagedistancepenalty,
    hitchance,
    grenadehitradius,
    dot,
    actiontime,
    fireeffect,
    poisoneffect,
    bloodeffect,
    paniceffect,
    desorienteffect,
    stuneffect,
    smokeeffect,
    sloweffect
}
