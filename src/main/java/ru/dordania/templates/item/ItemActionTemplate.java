/*
 * Holds one item action's definition: its action type, its action point value, whether it finishes
 * the turn, and the property names it carries. Values come from the JSON that ItemActionsLoader
 * reads, or from the constructors, and are exposed through getters with no setters. The empty
 * constructor leaves id and properties null, actionPoints 0 and finishTurn false.
 */
package ru.dordania.templates.item;

import java.util.List;

import ru.dordania.datapack.domains.item.ItemActionPropertyName;
import ru.dordania.datapack.domains.item.ItemActionType;

public class ItemActionTemplate {

    /** ID */
    private ItemActionType id;

    /** ActionPoints */
    private int actionPoints;

    /** FinishTurn */
    private boolean finishTurn;

    /** Properties */
    private List<ItemActionPropertyName> properties;

    /**
     * Creates a new ItemActionTemplate instance
     */
    public ItemActionTemplate() {
    }

    /**
     * Creates a new instance of ItemActionTemplate
     *
     * @param id           the ID
     * @param actionPoints the action points
     * @param finishTurn   whether the action finishes the turn
     * @param properties   the action properties
     */
    public ItemActionTemplate(ItemActionType id, int actionPoints, boolean finishTurn, List<ItemActionPropertyName> properties) {
        // The properties list is stored as given, not copied, so later changes to the caller's
        // list show through getProperties.
        this.id = id;
        this.actionPoints = actionPoints;
        this.finishTurn = finishTurn;
        this.properties = properties;
    }

    /**
     * Gets the ID
     *
     * @return Value
     */
    public ItemActionType getId() {
        return id;
    }

    /**
     * Gets the actionPoints
     *
     * @return Value
     */
    public int getActionPoints() {
        return actionPoints;
    }

    /**
     * Gets the finishTurn
     *
     * @return Value
     */
    public boolean isFinishTurn() {
        return finishTurn;
    }

    /**
     * Gets the properties
     *
     * @return Value
     */
    public List<ItemActionPropertyName> getProperties() {
        return properties;
    }
}
