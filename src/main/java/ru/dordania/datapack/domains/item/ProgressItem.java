/*
 * One entry of item_progress.json: an id, by which ItemProgressLoader indexes the entries, and the
 * id of the list it belongs to, by which ItemPack groups them.
 */
package ru.dordania.datapack.domains.item;

import lombok.Getter;

@Getter
public class ProgressItem {
    private int id;
    private String listId;
}
