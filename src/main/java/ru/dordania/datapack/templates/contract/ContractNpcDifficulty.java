/*
 * Difficulty levels of a contract's NPCs; each has one NPC generation record, and battle pass quests
 * and hard PvP groups name one as a requirement.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractNpcDifficulty {
    EASY,
    NORMAL,
    HARD,
    VERY_HARD
}
