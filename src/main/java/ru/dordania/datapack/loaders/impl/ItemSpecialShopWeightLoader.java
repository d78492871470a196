/*
 * Turns the loaded shop weight records into a set of random pickers per item type, keyed by level
 * 3, 10, 20 and 30. load first groups the records by item type. It then gives each type a sorted
 * map holding four fresh share-based RandomValueProvider instances. Finally it adds every record
 * of that type to all four providers, each time with the value the record carries for that level.
 * Only item types present in the file get an entry, and an empty file yields an empty map.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.ItemSpecialShopWeight;

public class ItemSpecialShopWeightLoader extends Loader<ItemSpecialShopWeight> {
    /**
     * Level keys of each sorted map; every record must supply a value for each of them through its
     * matching getaLevel getter.
     */
    private static final int LEVEL_3 = 3;
    private static final int LEVEL_10 = 10;
    private static final int LEVEL_20 = 20;
    private static final int LEVEL_30 = 30;

    public ItemSpecialShopWeightLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemSpecialShopWeight>>() {}.getType();
    }

    @Override
    public Map<ItemType, NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>>> load(String fileName) {
        Map<ItemType, List<ItemSpecialShopWeight>> weightsByType = StreamEx.of(load0(fileName))
                .groupingBy(ItemSpecialShopWeight::getItemType);

        Map<ItemType, NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>>> map = Maps.newHashMap();

        // Creates the per-type maps before filling them, so map.get in the second loop never
        // returns null for a grouped type.
        for (ItemType itemType : weightsByType.keySet()) {
            map.put(itemType, Maps.newTreeMap());
        }

        for (Map.Entry<ItemType, List<ItemSpecialShopWeight>> entry : weightsByType.entrySet()) {
            NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>> weightsByLevel = map.get(entry.getKey());
            weightsByLevel.put(LEVEL_3, RandomValueProvider.forShares());
            weightsByLevel.put(LEVEL_10, RandomValueProvider.forShares());
            weightsByLevel.put(LEVEL_20, RandomValueProvider.forShares());
            weightsByLevel.put(LEVEL_30, RandomValueProvider.forShares());

            // Each record is offered to all four providers; a provider skips it where its weight for
            // that level is not positive.
            for (ItemSpecialShopWeight weight : entry.getValue()) {
                RandomValueProvider<ItemSpecialShopWeight> provider = weightsByLevel.get(LEVEL_3);
                provider.add(weight, weight.getaLevel3());

                provider = weightsByLevel.get(LEVEL_10);
                provider.add(weight, weight.getaLevel10());

                provider = weightsByLevel.get(LEVEL_20);
                provider.add(weight, weight.getaLevel20());

                provider = weightsByLevel.get(LEVEL_30);
                provider.add(weight, weight.getaLevel30());
            }
        }

        return map;
    }
}
