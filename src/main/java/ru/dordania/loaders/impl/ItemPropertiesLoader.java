/*
 * Parses item property templates from a named JSON file and returns them keyed by integer id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.item.ItemPropertyTemplate;

public class ItemPropertiesLoader extends Loader<ItemPropertyTemplate> {

    public ItemPropertiesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemPropertyTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, ItemPropertyTemplate> load(String fileName) {
        // Ids must not repeat within the file; toMap throws IllegalStateException on the first
        // duplicate it meets.
        return StreamEx.of(load0(fileName))
                .toMap(ItemPropertyTemplate::getId, template -> template);
    }
}
