/*
 * Immutable head kit record with an id, descriptor, guid, priority, an int mask, a set of head
 * type strings and a gender id, read through Lombok getters.
 */
package ru.dordania.datapack.templates.operator;

import java.util.Set;

import lombok.Getter;

@Getter
public class HeadKit {
    private final int id;
    private final String descriptor;
    private final String guid;
    private final int priority;
    private final int mask;
    /**
     * The set is kept as given, not copied.
     */
    private final Set<String> headTypeList;
    private final int genderId;

    public HeadKit(int id, String descriptor, String guid, int priority, int mask, Set<String> headTypeList, int genderId) {
        this.id = id;
        this.descriptor = descriptor;
        this.guid = guid;
        this.priority = priority;
        this.mask = mask;
        this.headTypeList = headTypeList;
        this.genderId = genderId;
    }

}
