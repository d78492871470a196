/*
 * Holds a prefab descriptor with its nationality id, chance and race id, set once in the
 * constructor and exposed by Lombok getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class OperatorPrefabsTemplate {
    private String descriptor;
    private int nationalityId;
    private double chance;
    private int raceId;

    public OperatorPrefabsTemplate(String descriptor, int nationalityId, double chance, int raceId) {
        this.descriptor = descriptor;
        this.nationalityId = nationalityId;
        this.chance = chance;
        this.raceId = raceId;
    }

}
