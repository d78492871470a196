/*
 * Describes one item action: its action type, an action points value, whether it finishes the
 * turn, and the property names it uses. Values are set once through the full constructor and only
 * read afterwards.
 */
package ru.dordania.datapack.templates.item;

import java.util.List;

import ru.dordania.datapack.domains.item.ItemActionPropertyName;
import ru.dordania.datapack.domains.item.ItemActionType;

public class ItemActionTemplate {

    /**
     * Leaves id and properties null, actionPoints 0 and finishTurn false.
     */
    public ItemActionTemplate() {
    }

    public ItemActionTemplate(ItemActionType id, int actionPoints, boolean finishTurn, List<ItemActionPropertyName> properties) {
        this.id = id;
        this.actionPoints = actionPoints;
        this.finishTurn = finishTurn;
        // The list reference is stored as given, so later changes to it by the caller show through
        // getProperties.
        this.properties = properties;
    }

    private ItemActionType id;

    private int actionPoints;

    private boolean finishTurn;

    private List<ItemActionPropertyName> properties;

    public ItemActionType getId() {
        return id;
    }

    public int getActionPoints() {
        return actionPoints;
    }

    public boolean isFinishTurn() {
        return finishTurn;
    }

    public List<ItemActionPropertyName> getProperties() {
        return properties;
    }
}
