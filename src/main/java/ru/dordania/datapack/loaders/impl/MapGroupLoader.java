/*
 * Groups the loaded map group records by map group id, keeping every record of a group in file
 * order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.MapGroup;

public class MapGroupLoader extends Loader<MapGroup> {
    public MapGroupLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<MapGroup>>() {
        }.getType();
    }

    @Override
    public Map<String, List<MapGroup>> load(String fileName) {
        // An id that never appears in the file has no key at all, rather than a key with an empty
        // list.
        return StreamEx.of(load0(fileName)).groupingBy(MapGroup::getMapGroupId);
    }
}
