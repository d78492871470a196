/*
 * One action an item template offers, named by its ItemActionType id. ItemTemplate.preProcess calls
 * preProcess on each action once after loading and then indexes the action by its id.
 */
package ru.dordania.datapack.domains.item;

import lombok.Getter;

@Getter
public class ItemAction {
    private ItemActionType id;

    /**
     * Called once after Gson has filled the action. Nothing derived is kept for an action, so
     * there is nothing to prepare.
     */
    public void preProcess() {
    }
}
