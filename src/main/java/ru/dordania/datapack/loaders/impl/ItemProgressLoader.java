/*
 * Loads the ProgressItem entries from a file and indexes them by integer id, one entry per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ProgressItem;
import ru.dordania.datapack.loaders.Loader;

public class ItemProgressLoader extends Loader<ProgressItem> {

    public ItemProgressLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ProgressItem>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ProgressItem> load(String fileName) {
        // A duplicate id makes toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(ProgressItem::getId, template -> template);
    }
}
