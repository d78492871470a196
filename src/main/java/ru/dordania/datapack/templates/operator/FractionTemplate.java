package ru.dordania.datapack.templates.operator;

public class FractionTemplate {
    private int id;
    private String descriptor;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
