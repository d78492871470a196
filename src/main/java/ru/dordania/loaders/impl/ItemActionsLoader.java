/*
 * Parses item action templates from JSON and keys them by their ItemActionType id, not by an
 * integer.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.loaders.Loader;
import ru.dordania.templates.item.ItemActionTemplate;

public class ItemActionsLoader extends Loader<ItemActionTemplate> {

    public ItemActionsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemActionTemplate>>(){}.getType();
    }

    @Override
    public Map<ItemActionType, ItemActionTemplate> load(String fileName) {
        // With enum keys the file can hold at most one template per action type; a second template
        // for reload, for example, throws IllegalStateException.
        return StreamEx.of(load0(fileName))
                .toMap(ItemActionTemplate::getId, template -> template);
    }
}
