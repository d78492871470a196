/*
 * Links a class id and an int sex id with a drop chance under a descriptor; fields are set by the
 * constructor and read through Lombok getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class SexClassTemplate {
    private String descriptor;
    private int classId;
    private int sexId;
    private double dropChance;

    public SexClassTemplate(String descriptor, int classId, int sexId, double dropChance) {
        this.descriptor = descriptor;
        this.classId = classId;
        this.sexId = sexId;
        this.dropChance = dropChance;
    }

}
