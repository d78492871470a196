/*
 * Read-only record of an action: an id, a descriptor, an action-point cost, whether using it
 * finishes the turn, and a list of property strings.
 */
package ru.dordania.templates.itemtemplate;

import java.util.List;

public class ItemActionTemplate {
    private int id;
    private String descriptor;
    private int actionPoints;
    private boolean finishTurn;
    private List<String> properties;

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getActionPoints() {
        return actionPoints;
    }

    public boolean isFinishTurn() {
        return finishTurn;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this template for every
     * other reader.
     */
    public List<String> getProperties() {
        return properties;
    }
}
