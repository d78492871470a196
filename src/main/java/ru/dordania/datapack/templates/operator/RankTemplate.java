/*
 * Holds a rank's id, descriptor, level, experience value, start flag and gear score, read through
 * Lombok getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class RankTemplate {
    private int id;
    private String descriptor;
    private int level;
    private long experience;
    private boolean start;
    private int gearScore;


    public RankTemplate(int id, String descriptor, int level, long experience, boolean start) {
        this.id = id;
        this.descriptor = descriptor;
        this.level = level;
        this.experience = experience;
        this.start = start;
        // Without an explicit gear score the value is level times 15, so level 4 gives 60; the
        // second constructor stores the given value instead.
        this.gearScore = level * 15;
    }

    public RankTemplate(int id, String descriptor, int level, long experience, boolean start, int gearScore) {
        this.id = id;
        this.descriptor = descriptor;
        this.level = level;
        this.experience = experience;
        this.start = start;
        this.gearScore = gearScore;
    }
}
