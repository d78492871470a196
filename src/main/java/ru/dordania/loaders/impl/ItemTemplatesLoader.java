/*
 * Loads item templates and indexes them by id. getType returns the Gson list type expected by the
 * base Loader, and load converts the list from load0 into a map keyed on getId.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.itemtemplate.ItemTemplate;

public class ItemTemplatesLoader extends Loader<ItemTemplate> {
    public ItemTemplatesLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        // TypeToken's anonymous subclass keeps the element type List<ItemTemplate> available at
        // runtime.
        return new TypeToken<List<ItemTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemTemplate> load(final String fileName) {
        // Two item templates with the same id cause toMap to throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(ItemTemplate::getId, t -> t);
    }
}
