/*
 * Builds, per nationality id, a sorted map from running chance total to operator prefab template,
 * so each template owns the interval between the previous key and its own. Records are taken in
 * file order, and only positive chances count.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.OperatorPrefabsTemplate;

public class OperatorPrefabsLoader extends Loader<OperatorPrefabsTemplate> {
    public OperatorPrefabsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<OperatorPrefabsTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, NavigableMap<Double, OperatorPrefabsTemplate>> load(String fileName) {
        List<OperatorPrefabsTemplate> list = load0(fileName);
        Map<Integer, NavigableMap<Double, OperatorPrefabsTemplate>> map = Maps.newHashMap();

        for (OperatorPrefabsTemplate operatorPrefabsTemplate : list) {
            // Skipping non-positive chances keeps every new key strictly above the last one, so
            // put never overwrites an earlier template.
            if (operatorPrefabsTemplate.getChance() > 0d) {
                NavigableMap<Double, OperatorPrefabsTemplate> navMap = map.computeIfAbsent(operatorPrefabsTemplate.getNationalityId(), k -> Maps.newTreeMap());

                // The key is the running total: chances 0.2, 0.3 and 0.5 for one nationality give
                // keys 0.2, 0.5 and 1.0.
                navMap.put(navMap.isEmpty() ? operatorPrefabsTemplate.getChance() : navMap.lastKey() + operatorPrefabsTemplate.getChance(), operatorPrefabsTemplate);
            }
        }

        return map;
    }
}
