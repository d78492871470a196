/*
 * Loads item property templates and maps them by id. getType gives the parameterized list type
 * required by the base Loader, and load keys the list from load0 on each template's id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.itemtemplate.ItemPropertyTemplate;

public class ItemPropertyTemplatesLoader extends Loader<ItemPropertyTemplate> {
    public ItemPropertyTemplatesLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        // The subclass of TypeToken captures List<ItemPropertyTemplate>, which a plain class
        // literal cannot express after erasure.
        return new TypeToken<List<ItemPropertyTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, ItemPropertyTemplate> load(final String fileName) {
        // A repeated id makes toMap throw IllegalStateException instead of keeping either entry.
        return StreamEx.of(load0(fileName)).toMap(ItemPropertyTemplate::getId, t -> t);
    }
}
