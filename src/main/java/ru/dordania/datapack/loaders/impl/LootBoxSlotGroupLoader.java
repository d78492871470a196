/*
 * Groups the loaded loot box slot groups by their id, so each id maps to every record carrying it
 * rather than to a single one.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.lootbox.LootBoxSlotGroup;

public class LootBoxSlotGroupLoader extends Loader<LootBoxSlotGroup> {
    public LootBoxSlotGroupLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<LootBoxSlotGroup>>() {
        }.getType();
    }

    @Override
    public Map<String, List<LootBoxSlotGroup>> load(String fileName) {
        // Lists keep file order within each id; an id not in the file has no key, and an empty
        // file gives an empty map.
        return StreamEx.of(load0(fileName)).groupingBy(LootBoxSlotGroup::getId);
    }
}
