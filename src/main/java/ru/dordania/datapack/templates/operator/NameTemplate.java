/*
 * Holds one name and surname pair with its descriptor, nationality id and sex id, all set by the
 * constructor and read through Lombok getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class NameTemplate {
    private String descriptor;
    private int nationalityId;
    private int sexId;

    private String name;
    private String surname;

    public NameTemplate(String descriptor, int nationalityId, int sexId, String name, String surname) {
        this.descriptor = descriptor;
        this.nationalityId = nationalityId;
        this.sexId = sexId;
        this.name = name;
        this.surname = surname;
    }

}
