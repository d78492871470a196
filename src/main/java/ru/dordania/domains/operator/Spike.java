/*
 * Read-only view of five integer attributes: strength, perception, intelligence, knack and
 * endurance.
 */
package ru.dordania.domains.operator;

public interface Spike {
    public int getStrength();

    public int getPerception();

    public int getIntelligence();

    public int getKnack();

    public int getEndurance();
}
