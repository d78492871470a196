/*
 * Loads the ItemPropertyTemplate entries from a file and indexes them by integer id, one template
 * per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.ItemPropertyTemplate;

public class ItemPropertiesLoader extends Loader<ItemPropertyTemplate> {

    public ItemPropertiesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemPropertyTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemPropertyTemplate> load(String fileName) {
        // Ids must be unique, because toMap throws IllegalStateException on a repeated key.
        return StreamEx.of(load0(fileName)).toMap(ItemPropertyTemplate::getId, template -> template);
    }
}
