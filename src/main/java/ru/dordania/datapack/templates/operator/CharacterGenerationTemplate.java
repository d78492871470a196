/*
 * Holds one character-generation rule: an id, a descriptor, a chance, race and sex codes, and a
 * minimum and maximum for each of five attributes. Values are set only through the constructor and
 * read through getters, since the class has no setters or other logic.
 */
package ru.dordania.datapack.templates.operator;

public class CharacterGenerationTemplate {
    /**
     * This is the key of the map built by CharacterGenerationsLoader, so it must be unique within
     * one loaded file.
     */
    private int id;
    private String descriptor;
    /**
     * The chance is stored as given, and no code here limits its range or relates it to other
     * templates.
     */
    private double chance;

    /**
     * Race and sex are bare int codes whose meaning is not defined in this class.
     */
    private int race;
    private int sex;

    private int minStrength;
    private int maxStrength;
    private int minPerception;
    private int maxPerception;
    private int minIntelligence;
    private int maxIntelligence;
    private int minKnack;
    private int maxKnack;
    private int minEndurance;
    private int maxEndurance;

    /**
     * All fifteen parameters are positional and most are int, so swapping two bounds still
     * compiles. After sex they run min then max for strength, perception, intelligence, knack and
     * endurance.
     */
    public CharacterGenerationTemplate(int id, String descriptor, double chance, int race, int sex, int minStrength, int maxStrength,
                                       int minPerception, int maxPerception, int minIntelligence, int maxIntelligence, int minKnack, int maxKnack,
                                       int minEndurance, int maxEndurance) {
        this.id = id;
        this.descriptor = descriptor;
        this.chance = chance;
        this.race = race;
        this.sex = sex;
        this.minStrength = minStrength;
        this.maxStrength = maxStrength;
        this.minPerception = minPerception;
        this.maxPerception = maxPerception;
        this.minIntelligence = minIntelligence;
        this.maxIntelligence = maxIntelligence;
        this.minKnack = minKnack;
        this.maxKnack = maxKnack;
        this.minEndurance = minEndurance;
        this.maxEndurance = maxEndurance;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public double getChance() {
        return chance;
    }

    public int getRace() {
        return race;
    }

    public int getSex() {
        return sex;
    }

    public int getMinStrength() {
        return minStrength;
    }

    public int getMaxStrength() {
        return maxStrength;
    }

    public int getMinPerception() {
        return minPerception;
    }

    public int getMaxPerception() {
        return maxPerception;
    }

    public int getMinIntelligence() {
        return minIntelligence;
    }

    public int getMaxIntelligence() {
        return maxIntelligence;
    }

    public int getMinKnack() {
        return minKnack;
    }

    public int getMaxKnack() {
        return maxKnack;
    }

    public int getMinEndurance() {
        return minEndurance;
    }

    public int getMaxEndurance() {
        return maxEndurance;
    }
}
