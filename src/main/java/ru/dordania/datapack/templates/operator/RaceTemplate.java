/*
 * Read-only race entry holding an id, a descriptor, a skin index and five attribute values, with
 * getters only.
 */
package ru.dordania.datapack.templates.operator;

public class RaceTemplate {
    private int id;
    private String descriptor;
    private int skinIndex;

    /**
     * These five attributes share their names with Operator's five attribute fields, but nothing
     * here combines, limits or checks them.
     */
    private int strength;
    private int perception;
    private int intelligence;
    private int knack;
    private int endurance;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getSkinIndex() {
        return skinIndex;
    }

    public int getStrength() {
        return strength;
    }

    public int getPerception() {
        return perception;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getKnack() {
        return knack;
    }

    public int getEndurance() {
        return endurance;
    }
}
