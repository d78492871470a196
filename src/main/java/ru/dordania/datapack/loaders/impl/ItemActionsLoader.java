/*
 * Loads the ItemActionTemplate entries from a file and indexes them by their id, which is an
 * ItemActionType value and not a number.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.ItemActionTemplate;

public class ItemActionsLoader extends Loader<ItemActionTemplate> {

    public ItemActionsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemActionTemplate>>() {
        }.getType();
    }

    @Override
    public Map<ItemActionType, ItemActionTemplate> load(String fileName) {
        // Each action type may appear only once in the data, because toMap throws
        // IllegalStateException on a repeated key.
        return StreamEx.of(load0(fileName)).toMap(ItemActionTemplate::getId, template -> template);
    }
}
