/*
 * Loads building effect rows from a file directly in the resource directory and turns each row's
 * value list into a level-to-value map. The result is keyed by the effect name from getId.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.base.BuildingEffectName;
import ru.dordania.datapack.templates.base.BuildingEffectTemplate;

public class BuildingEffectsLoader extends Loader<BuildingEffectTemplate> {
    public BuildingEffectsLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BuildingEffectTemplate>>() {
        }.getType();
    }

    /**
     * Collectors.toMap throws IllegalStateException when two rows share the same effect name.
     */
    @Override
    public Map<BuildingEffectName, Map<Integer, Integer>> load(String fileName) {
        return load0(fileName).stream()
                .collect(Collectors.toMap(BuildingEffectTemplate::getId,
                        t -> {
                            // Keys are one-based: the value list [5, 10, 20] becomes {1=5, 2=10,
                            // 3=20}. An empty list gives an empty inner map.
                            Map<Integer, Integer> map = Maps.newHashMap();
                            List<Integer> values = t.getData();
                            for (int i = 0; i < values.size(); i++) {
                                map.put(i+1, values.get(i));
                            }
                            return map;
                        }));
    }
}
