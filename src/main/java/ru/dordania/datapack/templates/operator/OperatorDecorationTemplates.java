/*
 * Record of one operator decoration, holding an id, a descriptor, a category from the nested enum
 * and a guid, each set by the constructor and read only through getters.
 */
package ru.dordania.datapack.templates.operator;

public class OperatorDecorationTemplates {
    public enum Type {
        HEAVY_HELMET,
        HELMET,
        TABLET,
        POUCH
    }

    private int id;
    private String descriptor;
    private Type type;
    private String guid;

    /**
     * Arguments are stored unchecked, so nulls pass straight through to the getters.
     */
    public OperatorDecorationTemplates(int id, String descriptor, Type type, String guid) {
        this.id = id;
        this.descriptor = descriptor;
        this.type = type;
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public Type getType() {
        return type;
    }

    public String getGuid() {
        return guid;
    }
}
