/*
 * Loads item action templates and indexes them by id. getType supplies the Gson list type that the
 * base Loader declares, and load turns the list returned by load0 into an id-keyed map.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.itemtemplate.ItemActionTemplate;

public class ItemActionTemplatesLoader extends Loader<ItemActionTemplate> {
    public ItemActionTemplatesLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps List<ItemActionTemplate> at runtime despite
        // generic erasure.
        return new TypeToken<List<ItemActionTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemActionTemplate> load(final String fileName) {
        // StreamEx toMap throws IllegalStateException when two templates share an id, so duplicate
        // ids in the source fail the load.
        return StreamEx.of(load0(fileName)).toMap(ItemActionTemplate::getId, t -> t);
    }
}
