/*
 * Holds one avatar's name, per-layer variant counts, sex and race, and can pick a random variant
 * for each layer.
 */
package ru.dordania.templates.operator;

import java.util.Collections;
import java.util.Map;

import one.util.streamex.StreamEx;

public class AvatarTemplate {
    private String avatarName;
    private Map<String, Integer> avatarLayersData;
    private int sex;
    private int race;

    public AvatarTemplate(String avatarName, Map<String, Integer> avatarLayersData, int sex, int race) {
        this.avatarName = avatarName;
        this.avatarLayersData = avatarLayersData;
        this.sex = sex;
        this.race = race;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public Map<String, Integer> getAvatarLayersData() {
        // Callers get a read-only view, but changes made through the map passed to the constructor
        // still show through it.
        return Collections.unmodifiableMap(avatarLayersData);
    }

    public int getSex() {
        return sex;
    }

    public int getRace() {
        return race;
    }

    public Map<String, Integer> getNextAvatarLayers() {
        return StreamEx.of(avatarLayersData.entrySet())
                .toMap(Map.Entry::getKey, entry -> (int)(Math.random() * entry.getValue()));
    }
}
