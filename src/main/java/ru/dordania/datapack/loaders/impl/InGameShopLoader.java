/*
 * Loads the InGameShopItem entries from a file and maps them by id with the standard
 * Collectors.toMap instead of StreamEx.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.InGameShopItem;

public class InGameShopLoader extends Loader<InGameShopItem> {

    public InGameShopLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<InGameShopItem>>() {
        }.getType();
    }

    @Override
    public Map<Integer, InGameShopItem> load(String fileName) {
        // The merge function keeps the later entry. For example, if two items have id 5, the one
        // that comes second in the list replaces the first, so the load does not fail.
        return load0(fileName).stream()
                .collect(Collectors.toMap(InGameShopItem::getId, template -> template, (first, second) -> second));
    }
}
