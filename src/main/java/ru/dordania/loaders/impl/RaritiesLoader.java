/*
 * Parses rarity templates from a named JSON file and returns them keyed by integer id, matching
 * Operator's rarityId.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.datapack.templates.operator.RarityTemplate;

public class RaritiesLoader extends Loader<RarityTemplate> {

    public RaritiesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<RarityTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, RarityTemplate> load(String fileName) {
        // Rarity ids must be unique within the file, or toMap throws IllegalStateException.
        return StreamEx.of(load0(fileName))
                .toMap(RarityTemplate::getId, template -> template);
    }
}
