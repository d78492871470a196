/*
 * Loads divisions from a JSON array file and indexes them by their DivisionType, giving at most
 * one division per type.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.Division;
import ru.dordania.datapack.templates.common.DivisionType;

public class DivisionLoader extends Loader<Division> {
    public DivisionLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<Division>>() {
        }.getType();
    }

    /**
     * A repeated division type makes StreamEx.toMap throw IllegalStateException, and an absent
     * file gives an empty map.
     */
    @Override
    public Map<DivisionType, Division> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(Division::getType, t -> t);
    }
}
