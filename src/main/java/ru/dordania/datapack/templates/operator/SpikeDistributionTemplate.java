/*
 * Holds a minimum and a maximum for five attributes (strength, perception, intelligence, knack and
 * endurance) for one race id and rarity id pair. Lombok getters read every bound. The constructor
 * stores each pair as given, without comparing min to max.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class SpikeDistributionTemplate {
    private String descriptor;
    private int raceId;
    private int rarityId;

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
     * After descriptor, race id and rarity id come ten ints as min then max per attribute, in the
     * field order. Because they are all ints, a misordered pair still compiles.
     */
    public SpikeDistributionTemplate(String descriptor, int raceId, int rarityId, int minStrength, int maxStrength, int minPerception, int maxPerception, int minIntelligence, int maxIntelligence, int minKnack, int maxKnack, int minEndurance, int maxEndurance) {
        this.descriptor = descriptor;
        this.raceId = raceId;
        this.rarityId = rarityId;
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
}
