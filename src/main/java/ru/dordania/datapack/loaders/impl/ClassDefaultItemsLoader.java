/*
 * Reads ClassDefaultItemsTemplate entries through the base Loader and returns them in a map keyed
 * by id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.ClassDefaultItemsTemplate;

public class ClassDefaultItemsLoader extends Loader<ClassDefaultItemsTemplate> {

    public ClassDefaultItemsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous subclass keeps the generic List type past erasure, so Gson can build a
        // typed list.
        return new TypeToken<List<ClassDefaultItemsTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ClassDefaultItemsTemplate> load(String fileName) {
        // StreamEx toMap throws when two entries share an id.
        return StreamEx.of(load0(fileName))
                .toMap(ClassDefaultItemsTemplate::getId, i -> i);
    }
}
