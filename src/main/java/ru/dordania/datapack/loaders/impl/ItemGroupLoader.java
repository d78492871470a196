/*
 * Loads the ItemGroup entries from a file and indexes them by their groupIdInt field, one group
 * per key.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemGroup;
import ru.dordania.datapack.loaders.Loader;

public class ItemGroupLoader extends Loader<ItemGroup> {

    public ItemGroupLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemGroup>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemGroup> load(String fileName) {
        // The key is read straight from the public field. A repeated groupIdInt makes toMap throw
        // IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(itemGroup -> itemGroup.groupIdInt, itemGroup -> itemGroup);
    }
}
