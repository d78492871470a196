/*
 * Read-only fraction entry holding an int id, a descriptor, a default nationality number, three
 * index values and a flag for random NPC use. It has only getters, so its values cannot be changed
 * through this class.
 */
package ru.dordania.datapack.templates.operator;

public class FractionTemplate {
    private int id;
    private String descriptor;
    private int defaultNationality;
    private int camouflageIndex;
    private int lutIndex;
    private int solidIndex;
    private boolean availableForRandomNpc;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getDefaultNationality() {
        return defaultNationality;
    }

    public int getCamouflageIndex() {
        return camouflageIndex;
    }

    public int getLutIndex() {
        return lutIndex;
    }

    public int getSolidIndex() {
        return solidIndex;
    }

    public boolean isAvailableForRandomNpc() {
        return availableForRandomNpc;
    }
}
