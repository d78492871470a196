/*
 * Loads body kit sets from a JSON array file, keeping only those whose class id is zero, and
 * indexes them by set id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.BodyKitSet;

public class BodyKitSetLoader extends Loader<BodyKitSet> {
    public BodyKitSetLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BodyKitSet>>() {
        }.getType();
    }

    /**
     * The classId filter runs before toMap, so duplicate ids among dropped sets do not throw. The
     * result is unmodifiable.
     */
    @Override
    public Map<Integer, BodyKitSet> load(String fileName) {
        return Collections.unmodifiableMap(StreamEx.of(load0(fileName)).filter(k -> k.getClassId() == 0).toMap(BodyKitSet::getId, k -> k));
    }
}
