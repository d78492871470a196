/*
 * Loads body kits from a JSON array file into a map keyed by kit id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.BodyKit;

public class BodyKitLoader extends Loader<BodyKit> {
    public BodyKitLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BodyKit>>() {
        }.getType();
    }

    /**
     * The map is wrapped as unmodifiable, so callers cannot add or remove kits. A repeated id
     * makes toMap throw IllegalStateException first.
     */
    @Override
    public Map<Integer, BodyKit> load(String fileName) {
        return Collections.unmodifiableMap(StreamEx.of(load0(fileName)).toMap(BodyKit::getId, k -> k));
    }
}
