/*
 * Read-only rank entry holding an id, a descriptor, a long experience amount and nextRank.
 * nextRank is stored as a plain int number, not as a RankTemplate reference.
 */
package ru.dordania.templates;

public class RankTemplate {
    private int id;
    private String descriptor;

    private long experience;
    private int nextRank;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public long getExperience() {
        return experience;
    }

    public int getNextRank() {
        return nextRank;
    }
}
