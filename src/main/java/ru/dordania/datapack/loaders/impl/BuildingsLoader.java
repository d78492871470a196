/*
 * Loads building templates from a file directly in the resource directory and nests them first by
 * building type, then by level.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.base.BuildingTemplate;
import ru.dordania.datapack.templates.base.BuildingType;

public class BuildingsLoader extends Loader<BuildingTemplate> {
    public BuildingsLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BuildingTemplate>>() {}.getType();
    }

    /**
     * For two templates of type X at levels 1 and 2, the result is {X={1=..., 2=...}}. A repeated
     * type-and-level pair makes the inner toMap throw IllegalStateException.
     */
    @Override
    public Map<BuildingType, Map<Integer, BuildingTemplate>> load(String fileName) {
        return load0(fileName).stream()
                .collect(
                        Collectors.groupingBy(
                                BuildingTemplate::getType,
                                Collectors.toMap(BuildingTemplate::getLevel, Function.identity())
                        )
                );
    }
}
