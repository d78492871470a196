/*
 * Read-only appearance entry holding an id, a slot type string and a descriptor. Its int id is the
 * key Operator uses to store and look up appearances.
 */
package ru.dordania.templates;

public class AppearanceTemplate {
    private int id;
    private String slotType;
    private String descriptor;

    public int getId() {
        return id;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
