/*
 * Daily or weekly classification that a BPQuestTemplate carries in questType.
 */
package ru.dordania.datapack.templates.battlepass;

public enum BPQuestType {
    DAILY,
    WEEKLY,
    ;
}
