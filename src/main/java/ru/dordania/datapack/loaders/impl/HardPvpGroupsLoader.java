/*
 * Loads the HardPvpGroupTemplate entries from a file and indexes them by their string id, one
 * template per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.HardPvpGroupTemplate;

public class HardPvpGroupsLoader extends Loader<HardPvpGroupTemplate> {

    public HardPvpGroupsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<HardPvpGroupTemplate>>() {
        }.getType();
    }

    @Override
    public Map<String, HardPvpGroupTemplate> load(String fileName) {
        // If two entries share an id, toMap throws IllegalStateException, so the whole load fails.
        return StreamEx.of(load0(fileName)).toMap(HardPvpGroupTemplate::getId, template -> template);
    }
}
