/*
 * Loads gift groups of GiftItemTemplate from a file and indexes each group by its string group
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
import ru.dordania.datapack.templates.common.GiftItemTemplate;

public class GiftItemLoader extends Loader<GiftGroup<GiftItemTemplate>> {

    public GiftItemLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The nested generic type List of GiftGroup of GiftItemTemplate is captured in full, so
        // the inner template type is kept at runtime.
        return new TypeToken<List<GiftGroup<GiftItemTemplate>>>() {
        }.getType();
    }

    @Override
    public Map<String, GiftGroup<GiftItemTemplate>> load(String fileName) {
        // A group id that appears twice makes toMap throw IllegalStateException.
        return StreamEx.of(load0(fileName)).toMap(GiftGroup::getGroupId, template -> template);
    }
}
