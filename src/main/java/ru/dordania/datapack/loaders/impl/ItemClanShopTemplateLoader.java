/*
 * Loads the ItemClanShopTemplate entries from a file and indexes them by their integer position
 * instead of an id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.ItemClanShopTemplate;

public class ItemClanShopTemplateLoader extends Loader<ItemClanShopTemplate> {

    public ItemClanShopTemplateLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemClanShopTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemClanShopTemplate> load(String fileName) {
        // Two templates with the same position make toMap throw IllegalStateException, so
        // positions must be unique in the data.
        return StreamEx.of(load0(fileName)).toMap(ItemClanShopTemplate::getPosition, template -> template);
    }
}
