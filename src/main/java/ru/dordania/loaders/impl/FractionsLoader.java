/*
 * Parses fraction templates from a named JSON file and indexes them by integer id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.datapack.templates.operator.FractionTemplate;

public class FractionsLoader extends Loader<FractionTemplate> {

    public FractionsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<FractionTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, FractionTemplate> load(String fileName) {
        // If two fractions share an id, StreamEx throws IllegalStateException instead of keeping
        // one of them.
        return StreamEx.of(load0(fileName))
                .toMap(FractionTemplate::getId, template -> template);
    }
}
