/*
 * Loads a list of plain strings from a file and returns them as a HashSet. Duplicates collapse
 * into one entry, list order is lost, and an empty list gives an empty set.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.dordania.datapack.loaders.Loader;

public class GiftBPLoader extends Loader<String> {

    public GiftBPLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<String>>() {
        }.getType();
    }

    @Override
    public Set<String> load(String fileName) {
        return new HashSet<>(load0(fileName));
    }
}
