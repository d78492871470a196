/*
 * Loads gift groups of GiftMoneyTemplate from a file and indexes each group by its string group
 * id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.GiftGroup;
import ru.dordania.datapack.templates.common.GiftMoneyTemplate;

public class GiftMoneyLoader extends Loader<GiftGroup<GiftMoneyTemplate>> {

    public GiftMoneyLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The full nested type is captured so that the GiftMoneyTemplate elements inside each
        // group keep their type at runtime.
        return new TypeToken<List<GiftGroup<GiftMoneyTemplate>>>() {
        }.getType();
    }

    @Override
    public Map<String, GiftGroup<GiftMoneyTemplate>> load(String fileName) {
        // Group ids must be unique, because toMap throws IllegalStateException on a repeated key.
        return StreamEx.of(load0(fileName)).toMap(GiftGroup::getGroupId, template -> template);
    }
}
