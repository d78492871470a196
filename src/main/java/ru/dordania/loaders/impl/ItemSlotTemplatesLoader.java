/*
 * Loads item slot templates and builds an id-keyed map from them. getType provides the generic
 * list type the base Loader asks for, and load indexes the list returned by load0.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.itemtemplate.ItemSlotTemplate;

public class ItemSlotTemplatesLoader extends Loader<ItemSlotTemplate> {
    public ItemSlotTemplatesLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        // The anonymous subclass preserves the full List<ItemSlotTemplate> type at runtime, which
        // erasure would otherwise lose.
        return new TypeToken<List<ItemSlotTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemSlotTemplate> load(final String fileName) {
        // toMap rejects duplicate ids with IllegalStateException, so every slot id in the source
        // must be unique.
        return StreamEx.of(load0(fileName)).toMap(ItemSlotTemplate::getId, t -> t);
    }
}
