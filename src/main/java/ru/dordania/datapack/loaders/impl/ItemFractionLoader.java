/*
 * Builds, from flat ItemFraction rows that each pair an item template id with a fraction id, a map
 * from each item template id to the set of its fraction ids.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.ItemFraction;

public class ItemFractionLoader extends Loader<ItemFraction> {

    public ItemFractionLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemFraction>>() {
        }.getType();
    }

    @Override
    public Map<Integer, Set<Integer>> load(String fileName) {
        List<ItemFraction> itemFractions = load0(fileName);
        Map<Integer, Set<Integer>> result = Maps.newHashMap();
        for (ItemFraction itemFraction : itemFractions) {
            // The set for a template id is created the first time that id is seen and reused for
            // every later row. For example, the rows (10,1), (10,2) and (10,1) give {10=[1,2]},
            // because the repeated pair collapses in the set.
            Set<Integer> set = result.computeIfAbsent(itemFraction.getItemTemplateId(), k -> Sets.newHashSet());
            set.add(itemFraction.getFractionId());
        }
        // An empty row list gives an empty mutable HashMap.
        return result;
    }
}
