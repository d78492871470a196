/*
 * Loads class decorations from a JSON array file and groups them by class id, so each class maps
 * to all of its decorations.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.ClassDecoration;

public class ClassDecorationLoader extends Loader<ClassDecoration> {
    public ClassDecorationLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ClassDecoration>>() {
        }.getType();
    }

    /**
     * Unlike toMap, grouping tolerates many entries per class id. Each list keeps file order.
     */
    @Override
    public Map<Integer, List<ClassDecoration>> load(String fileName) {
        return StreamEx.of(load0(fileName)).groupingBy(ClassDecoration::getClassId);
    }
}
