/*
 * Read-only view of the five base attributes that StatsMath derives figures from.
 */
package ru.dordania.datapack.common;

public interface ISpike {

    int getStrength();

    int getPerception();

    int getIntelligence();

    int getKnack();

    int getEndurance();
}
