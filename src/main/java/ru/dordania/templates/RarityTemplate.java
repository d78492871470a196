/*
 * Read-only rarity entry holding an id, a descriptor and an int weight, with getters only; nothing
 * here checks the weight.
 */
package ru.dordania.templates;

public class RarityTemplate {
    private int id;
    private String descriptor;
    private int weight;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getWeight() {
        return weight;
    }
}
