/*
 * Loads AI class entries from a JSON array file and indexes them by their string id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.AIClass;
import ru.dordania.datapack.loaders.Loader;

public class AIClassLoader extends Loader<AIClass> {
    public AIClassLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    /**
     * The anonymous TypeToken subclass keeps the List<AIClass> element type visible to Gson at
     * runtime.
     */
    @Override
    protected Type getType() {
        return new TypeToken<List<AIClass>>() {
        }.getType();
    }

    @Override
    public Map<String, AIClass> load(String fileName) {
        // Two entries with the same id make StreamEx.toMap throw an IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(AIClass::getId, t -> t);
    }
}
