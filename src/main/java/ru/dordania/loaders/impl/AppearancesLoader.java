/*
 * Indexes appearance templates read through the Loader base class by id; getType gives Gson the
 * element list type.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.operator.AppearanceTemplate;

public class AppearancesLoader extends Loader<AppearanceTemplate> {

    public AppearancesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous subclass keeps the list's element type past erasure.
        return new TypeToken<List<AppearanceTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, AppearanceTemplate> load(String fileName) {
        // Duplicate ids make toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(AppearanceTemplate::getId, template -> template);
    }
}
