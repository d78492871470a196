/*
 * Loads the GenderTemplate entries from a file and indexes them by id, one template per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.GenderTemplate;

public class GendersLoader extends Loader<GenderTemplate> {

    public GendersLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<GenderTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, GenderTemplate> load(String fileName) {
        // Two templates with the same id make toMap throw IllegalStateException instead of keeping
        // either one.
        return StreamEx.of(load0(fileName)).toMap(GenderTemplate::getId, template -> template);
    }
}
