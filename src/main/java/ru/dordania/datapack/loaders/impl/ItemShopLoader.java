/*
 * Loads the ItemShopTemplate entries from a file and returns them as a list in load order, with
 * no keying, so duplicate entries are kept.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.ItemShopTemplate;

public class ItemShopLoader extends Loader<ItemShopTemplate> {

    public ItemShopLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemShopTemplate>>() {
        }.getType();
    }

    @Override
    public List<ItemShopTemplate> load(String fileName) {
        // StreamEx toList puts the entries into a new list instead of returning the load0 list
        // itself.
        return StreamEx.of(load0(fileName)).toList();
    }
}
