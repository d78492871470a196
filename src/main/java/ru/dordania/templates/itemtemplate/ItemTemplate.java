/*
 * Read-only description of an item kind: its ids, the slot it fits, the operator class and level
 * it needs, strength and intelligence thresholds, another required item, durability, stackability,
 * two integer-keyed string property maps and its actions. Nothing here checks these values, and
 * every getter returns the stored field as it is.
 */
package ru.dordania.templates.itemtemplate;

import java.util.List;
import java.util.Map;

import ru.dordania.datapack.domains.item.ItemAction;

public class ItemTemplate {
    private int id;
    private String guid;
    private String descriptor;
    private int slotId;
    private int operatorClass;
    private int operatorLevelRequired;
    private int operatorStrengthRequired;
    private int operatorIntelligenceRequired;
    private int itemRequired;
    private int durability;
    private boolean isStackable;
    /**
     * Both maps and the actions list are returned by reference, so a caller that edits them
     * changes the template for everyone who shares it.
     */
    private Map<Integer, String> templateProperties;
    private Map<Integer, String> defaultItemProperties;
    private List<ItemAction> actions;

    public int getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getOperatorClass() {
        return operatorClass;
    }

    public int getOperatorLevelRequired() {
        return operatorLevelRequired;
    }

    public int getOperatorStrengthRequired() {
        return operatorStrengthRequired;
    }

    public int getOperatorIntelligenceRequired() {
        return operatorIntelligenceRequired;
    }

    public int getItemRequired() {
        return itemRequired;
    }

    public int getDurability() {
        return durability;
    }

    public boolean isStackable() {
        return isStackable;
    }

    public Map<Integer, String> getTemplateProperties() {
        return templateProperties;
    }

    public Map<Integer, String> getDefaultItemProperties() {
        return defaultItemProperties;
    }

    public List<ItemAction> getActions() {
        return actions;
    }
}
