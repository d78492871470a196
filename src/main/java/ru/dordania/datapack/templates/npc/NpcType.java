/*
 * Three values for a template's npcType, which stays null until setNpcType.
 */
package ru.dordania.datapack.templates.npc;

public enum NpcType {
    ALIENS, OPERATIVES, NONE
}
