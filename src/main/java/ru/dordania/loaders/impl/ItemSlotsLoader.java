/*
 * Turns the list of item slot templates returned by the inherited load0 into a map keyed by each
 * template's id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.item.ItemSlotTemplate;

public class ItemSlotsLoader extends Loader<ItemSlotTemplate> {

    public ItemSlotsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the generic List<ItemSlotTemplate> type, which a
        // plain List.class would erase.
        return new TypeToken<List<ItemSlotTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemSlotTemplate> load(String fileName) {
        // StreamEx toMap throws if two templates share an id, rather than keeping either one.
        return StreamEx.of(load0(fileName)).toMap(ItemSlotTemplate::getId, i -> i);
    }
}
