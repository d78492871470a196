/*
 * Holds one rarity tier: its id, descriptor, chance, bonus skill points, class count, elite and
 * celebrity class chances, and a price stored as long. The single constructor sets all of them,
 * and Lombok getters read them.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class RarityTemplate {
    private int id;
    private String descriptor;
    private double chance;
    private int bonusSkillPoint;
    private int classCount;
    private double classEliteChance;
    private double classCelebrityChance;
    private long price;

    public RarityTemplate(int id, String descriptor, double chance, int bonusSkillPoint, int classCount, double classEliteChance, double classCelebrityChance, long price) {
        this.id = id;
        this.descriptor = descriptor;
        this.chance = chance;
        this.bonusSkillPoint = bonusSkillPoint;
        this.classCount = classCount;
        this.classEliteChance = classEliteChance;
        this.classCelebrityChance = classCelebrityChance;
        this.price = price;
    }

}
