/*
 * Loads the InteractiveObject entries from a file and indexes each one by its string guid.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.InteractiveObject;

public class InteractiveObjectsLoader extends Loader<InteractiveObject> {

    public InteractiveObjectsLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<InteractiveObject>>() {
        }.getType();
    }

    @Override
    public Map<String, InteractiveObject> load(String fileName) {
        // Function.identity() stores the object itself as the value. A guid that appears twice
        // makes toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(InteractiveObject::getGuid, Function.identity());
    }
}
