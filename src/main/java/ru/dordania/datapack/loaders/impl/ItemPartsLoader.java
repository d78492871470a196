/*
 * Loads the DisassembleConfigItem entries from a file and groups them by their string group id.
 * Each key maps to all the items in that group, in load order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.upgrade.DisassembleConfigItem;

public class ItemPartsLoader extends Loader<DisassembleConfigItem> {

    public ItemPartsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<DisassembleConfigItem>>() {
        }.getType();
    }

    @Override
    public Map<String, List<DisassembleConfigItem>> load(String fileName) {
        // Unlike toMap, groupingBy allows many items per key, so a repeated group id adds to the
        // list instead of failing.
        return StreamEx.of(load0(fileName)).groupingBy(DisassembleConfigItem::getGroupId);
    }
}
