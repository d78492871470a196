/*
 * Read-only gender entry pairing an int id and a descriptor with a Sex value, with getters only.
 */
package ru.dordania.datapack.templates.operator;

public class GenderTemplate {
    private int id;
    private String descriptor;
    private Sex sex;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public Sex getSex() {
        return sex;
    }
}
