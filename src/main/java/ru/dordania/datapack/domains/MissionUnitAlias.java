/*
 * Lists the fixed unit aliases a mission may use: two named roles, two Any aliases, four player
 * slots and twenty enemy slots.
 */
package ru.dordania.datapack.domains;

public enum MissionUnitAlias {
    Initiator,
    Curator,
    AnyPlayerUnit,
    AnyEnemyUnit,
    /**
     * Slot numbers start at 1, not 0.
     */
    PlayerUnit1,
    PlayerUnit2,
    PlayerUnit3,
    PlayerUnit4,
    EnemyUnit1,
    EnemyUnit2,
    EnemyUnit3,
    EnemyUnit4,
    EnemyUnit5,
    EnemyUnit6,
    EnemyUnit7,
    EnemyUnit8,
    EnemyUnit9,
    EnemyUnit10,
    EnemyUnit11,
    EnemyUnit12,
    EnemyUnit13,
    EnemyUnit14,
    EnemyUnit15,
    EnemyUnit16,
    EnemyUnit17,
    EnemyUnit18,
    EnemyUnit19,
    EnemyUnit20;
}
