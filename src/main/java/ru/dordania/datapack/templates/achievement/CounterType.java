/*
 * Things a player's progress is counted by; an achievement lists its thresholds per counter type.
 */
package ru.dordania.datapack.templates.achievement;

public enum CounterType {
    CONTRACT_WIN,
    NPC_KILL,
    FATALITY,
    ITEM_USE,
    SCAN_ARTEFACT,
    RESEARCH_COMPLETE,
}
