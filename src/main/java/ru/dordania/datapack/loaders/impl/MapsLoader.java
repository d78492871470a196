/*
 * Indexes the loaded map templates by id, one template per id; getType has Gson read the file as a
 * list of MapTemplate.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.MapTemplate;

public class MapsLoader extends Loader<MapTemplate> {
    public MapsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<MapTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, MapTemplate> load(String fileName) {
        // A duplicate id makes StreamEx toMap throw IllegalStateException, so the whole load fails
        // rather than keeping either record.
        return StreamEx.of(load0(fileName)).toMap(MapTemplate::getId, mapObject -> mapObject);
    }
}
