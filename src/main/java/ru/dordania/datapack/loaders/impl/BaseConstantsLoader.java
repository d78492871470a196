/*
 * Loads constant templates from a JSON array file and indexes each by its descriptor string, so a
 * caller looks up a constant by that descriptor.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.BaseConstantsTemplate;

public class BaseConstantsLoader extends Loader<BaseConstantsTemplate> {
    public BaseConstantsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BaseConstantsTemplate>>() {
        }.getType();
    }

    /**
     * Descriptors must be unique. A repeated descriptor makes toMap throw IllegalStateException.
     */
    @Override
    public Map<String, BaseConstantsTemplate> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(BaseConstantsTemplate::getDescriptor, t -> t);
    }
}
