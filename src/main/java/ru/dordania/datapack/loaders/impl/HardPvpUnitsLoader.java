/*
 * Loads the HardPvpUnitTemplate entries from a file and indexes them by their string id, one
 * template per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.HardPvpUnitTemplate;

public class HardPvpUnitsLoader extends Loader<HardPvpUnitTemplate> {

    public HardPvpUnitsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<HardPvpUnitTemplate>>() {
        }.getType();
    }

    @Override
    public Map<String, HardPvpUnitTemplate> load(String fileName) {
        // Duplicate ids are not merged: toMap throws IllegalStateException on the second
        // occurrence.
        return StreamEx.of(load0(fileName)).toMap(HardPvpUnitTemplate::getId, template -> template);
    }
}
