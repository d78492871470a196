/*
 * Holds one start stat set: an id, a class id and five attribute values, read through getters
 * only, with no setters or constructor to fill them.
 */
package ru.dordania.templates.operator;

public class StartSpikeSetTemplate {
    /**
     * The key of StartSpikeSetLoader's map, so each id must be unique within a file.
     */
    private int id;
    private int classId;
    private int strength;
    private int perception;
    private int intelligence;
    private int knack;
    private int endurance;

    public int getId() {
        return id;
    }

    public int getClassId() {
        return classId;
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
