/*
 * Immutable body kit record with an id, descriptor, guid and priority, all fixed at construction
 * and read through Lombok-generated getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class BodyKit {
    private final int id;
    private final String descriptor;
    private final String guid;
    private final int priority;

    public BodyKit(int id, String descriptor, String guid, int priority) {
        this.id = id;
        this.descriptor = descriptor;
        this.guid = guid;
        this.priority = priority;
    }

}
