/*
 * Loads battle pass level templates from a file directly in the resource directory, with no
 * prefix, and indexes them by level number.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.battlepass.BPLevelTemplate;

public class BPLevelLoader extends Loader<BPLevelTemplate> {
    public BPLevelLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BPLevelTemplate>>() {
        }.getType();
    }

    /**
     * Each level number may appear only once. A repeated level makes toMap throw
     * IllegalStateException.
     */
    @Override
    public Map<Integer, BPLevelTemplate> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(BPLevelTemplate::getLevel, t -> t);
    }
}
