/*
 * Parses rank templates from JSON and indexes them by the integer id that Operator stores as
 * rankId.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.datapack.templates.operator.RankTemplate;

public class RanksLoader extends Loader<RankTemplate> {

    public RanksLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<RankTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, RankTemplate> load(String fileName) {
        // Two ranks with the same id make StreamEx.toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName))
                .toMap(RankTemplate::getId, template -> template);
    }
}
