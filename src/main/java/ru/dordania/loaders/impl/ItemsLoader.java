/*
 * Parses item templates from JSON and indexes them by integer id, the id space Item.itemTemplateId
 * refers to.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.item.ItemTemplate;

public class ItemsLoader extends Loader<ItemTemplate> {

    public ItemsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, ItemTemplate> load(String fileName) {
        // A repeated template id aborts loading with IllegalStateException from toMap.
        return StreamEx.of(load0(fileName))
                .toMap(ItemTemplate::getId, template -> template);
    }
}
