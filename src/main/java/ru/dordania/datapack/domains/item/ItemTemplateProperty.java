/*
 * One entry of an item template's templateProperties list: a property name and its value as a
 * string. ItemTemplate.preProcess turns the list into a name-to-value map and parses the value as
 * int, double, boolean or string on request.
 */
package ru.dordania.datapack.domains.item;

import lombok.Getter;

@Getter
public class ItemTemplateProperty {
    private ItemTemplatePropertyName name;
    private String value;
}
