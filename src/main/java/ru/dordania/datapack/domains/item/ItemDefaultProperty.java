/*
 * One entry of an item template's defaultItemProperties list. The template only stores and returns
 * the list; nothing reads an entry's content, so no field is declared here.
 */
package ru.dordania.datapack.domains.item;

public class ItemDefaultProperty {
}
