/*
 * Parses race templates from a named JSON file and returns them keyed by integer id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.datapack.templates.operator.RaceTemplate;

public class RacesLoader extends Loader<RaceTemplate> {

    public RacesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<RaceTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, RaceTemplate> load(String fileName) {
        // Race ids must be unique in the file, otherwise toMap throws IllegalStateException.
        return StreamEx.of(load0(fileName))
                .toMap(RaceTemplate::getId, template -> template);
    }
}
