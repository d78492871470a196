/*
 * Tasks a map group sets for its mission: clear the enemies, hold out through waves, defend an
 * object, escort civilians or take an artifact.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractTaskType {
    ELIMINATION,
    SURVIVAL,
    DEFENSE,
    ESCORT,
    ARTIFACT
}
