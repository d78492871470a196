/*
 * Immutable record tying an id, descriptor and class id to a String-to-Integer map and a player
 * availability flag, read through Lombok getters such as isAvailableToPlayer.
 */
package ru.dordania.datapack.templates.operator;

import java.util.Map;

import lombok.Getter;

@Getter
public class BodyKitSet {
    private final int id;
    private final String descriptor;
    private final int classId;
    /**
     * Stored exactly as passed, not copied, so later changes the caller makes to this map show
     * through the getter.
     */
    private final Map<String, Integer> bodyKitPointMap;
    private final boolean availableToPlayer;

    public BodyKitSet(int id, String descriptor, int classId, Map<String, Integer> bodyKitPointMap, boolean availableToPlayer) {
        this.id = id;
        this.descriptor = descriptor;
        this.classId = classId;
        this.bodyKitPointMap = bodyKitPointMap;
        this.availableToPlayer = availableToPlayer;
    }
}
