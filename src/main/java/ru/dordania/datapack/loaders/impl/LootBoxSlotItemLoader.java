/*
 * Groups the loaded loot box slot items by slot id, so each slot maps to all of its item records
 * rather than to a single one.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotItem;

public class LootBoxSlotItemLoader extends Loader<LootBoxSlotItem> {
    public LootBoxSlotItemLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<LootBoxSlotItem>>() {
        }.getType();
    }

    @Override
    public Map<String, List<LootBoxSlotItem>> load(String fileName) {
        // Items of one slot keep their file order; slots with no items have no key, and an empty
        // file gives an empty map.
        return StreamEx.of(load0(fileName)).groupingBy(LootBoxSlotItem::getSlotId);
    }
}
