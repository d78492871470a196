/*
 * Loads battle pass quest templates from a file directly in the resource directory, with no
 * prefix, and indexes them by integer id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.battlepass.BPQuestTemplate;

public class BPQuestLoader extends Loader<BPQuestTemplate> {
    public BPQuestLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BPQuestTemplate>>() {
        }.getType();
    }

    /**
     * A repeated quest id makes StreamEx.toMap throw IllegalStateException, and an absent file
     * gives an empty map.
     */
    @Override
    public Map<Integer, BPQuestTemplate> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(BPQuestTemplate::getId, t -> t
        );
    }
}
