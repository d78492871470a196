/*
 * Categories that a BPQuestTemplate carries in its questGroup field.
 */
package ru.dordania.datapack.templates.battlepass;

public enum BPQuestGroup {
    LOGIN,
    COMMON,
    TARGETS, //квест связан с контрактом
    MERCENARIES, //с наемниками
    CONTRACTS,
    ;
}
