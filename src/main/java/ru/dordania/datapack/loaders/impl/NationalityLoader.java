/*
 * Indexes the loaded nationality templates by id, one template per id; getType has Gson read the
 * file as a list of NationalityTemplate.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.NationalityTemplate;

public class NationalityLoader extends Loader<NationalityTemplate> {
    public NationalityLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NationalityTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, NationalityTemplate> load(String fileName) {
        // A repeated id makes StreamEx toMap throw IllegalStateException and aborts the load.
        return StreamEx.of(load0(fileName)).toMap(NationalityTemplate::getId, nationalityTemplate -> nationalityTemplate);
    }
}
