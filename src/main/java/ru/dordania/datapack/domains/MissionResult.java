/*
 * How a mission ended; money rewards differ by it.
 */
package ru.dordania.datapack.domains;

public enum MissionResult {
    WIN,
    LOSE,
    DRAW
}
