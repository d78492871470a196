/*
 * Loads the FractionTemplate entries from a file and indexes them by id, one template per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.FractionTemplate;

public class FractionsLoader extends Loader<FractionTemplate> {

    public FractionsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<FractionTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, FractionTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException when two templates share an id, so ids in
        // the data must be unique.
        return StreamEx.of(load0(fileName)).toMap(FractionTemplate::getId, template -> template);
    }
}
