/*
 * Holds one class entry's id, descriptor, base flag, chance and rarity, all set by the constructor
 * and read through Lombok getters, with isBase for the boolean.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class ClassTemplate {
    private int id;
    private String descriptor;
    private boolean base;
    private double chance;
    private int rarity;

    public ClassTemplate(int id, String descriptor, boolean base, double chance, int rarity) {
        this.id = id;
        this.descriptor = descriptor;
        this.base = base;
        this.chance = chance;
        this.rarity = rarity;
    }

}
