/*
 * Loads the HeadKit entries from a file and indexes them by integer id in a read-only map.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.HeadKit;

public class HeadKitLoader extends Loader<HeadKit> {

    public HeadKitLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<HeadKit>>() {
        }.getType();
    }

    @Override
    public Map<Integer, HeadKit> load(String fileName) {
        // Because of the unmodifiableMap wrapper, callers get UnsupportedOperationException on put
        // or remove. Duplicate ids still fail earlier, inside toMap.
        return Collections.unmodifiableMap(StreamEx.of(load0(fileName)).toMap(HeadKit::getId, kit -> kit));
    }
}
