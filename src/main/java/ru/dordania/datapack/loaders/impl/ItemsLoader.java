/*
 * Indexes the loaded item templates by their id, one template per id; getType tells Gson to read
 * the file as a list of ItemTemplate.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.ItemTemplate;

public class ItemsLoader extends Loader<ItemTemplate> {
    public ItemsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException if two templates share an id, so ids in the
        // file must be unique.
        return StreamEx.of(load0(fileName)).toMap(ItemTemplate::getId, itemTemplate -> itemTemplate);
    }
}
