/*
 * Loads the GiftPremTemplate entries from a file and indexes them by their string group id.
 * Unlike the other gift loaders, each value is a single template and not a GiftGroup.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.GiftPremTemplate;

public class GiftPremLoader extends Loader<GiftPremTemplate> {

    public GiftPremLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<GiftPremTemplate>>() {
        }.getType();
    }

    @Override
    public Map<String, GiftPremTemplate> load(String fileName) {
        // A repeated group id makes toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(GiftPremTemplate::getGroupId, template -> template);
    }
}
