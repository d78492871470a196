/*
 * Loads gift groups of GiftOperatorTemplate from a file and indexes each group by its string
 * group id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.GiftGroup;
import ru.dordania.datapack.templates.common.GiftOperatorTemplate;

public class GiftOperatorLoader extends Loader<GiftGroup<GiftOperatorTemplate>> {

    public GiftOperatorLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The full nested type is captured so that the GiftOperatorTemplate elements inside each
        // group keep their type at runtime.
        return new TypeToken<List<GiftGroup<GiftOperatorTemplate>>>() {
        }.getType();
    }

    @Override
    public Map<String, GiftGroup<GiftOperatorTemplate>> load(String fileName) {
        // Group ids must be unique, because toMap throws IllegalStateException on a repeated key.
        return StreamEx.of(load0(fileName)).toMap(GiftGroup::getGroupId, template -> template);
    }
}
