/*
 * Builds, for each item type and rank, a weighted random picker of item templates from the loaded
 * loot weight records. Each record's map of rank to weight becomes (rank, record) pairs, one per
 * positive weight. These pairs are grouped by the item type of the record's template and then by
 * rank. Each group is folded into a forWeights RandomValueProvider. Item types come from the
 * itemTemplates map passed to the constructor.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.LootWeight;
import ru.dordania.datapack.templates.item.ItemTemplate;

public class LootWeightLoader extends Loader<LootWeight> {
    /**
     * Template lookup by id, such as the map ItemsLoader.load returns. Every itemTemplateId in the
     * file must be present here, otherwise getItemType is called on null and throws
     * NullPointerException.
     */
    private final Map<Integer, ItemTemplate> itemTemplates;

    public LootWeightLoader(String resourceUrl, String prefix, Map<Integer, ItemTemplate> itemTemplates) {
        super(resourceUrl, prefix);
        this.itemTemplates = itemTemplates;
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<LootWeight>>() {
        }.getType();
    }

    @Override
    public Map<ItemType, Map<Integer, RandomValueProvider<ItemTemplate>>> load(String fileName) {
        return load0(fileName).stream()
                .flatMap(
                        lw -> lw.getWeights().entrySet().stream()
                                .filter(entry -> entry.getValue() > 0.0)
                                .map(Map.Entry::getKey)
                                .collect(Collectors.toMap(key -> key, v -> lw))
                                .entrySet()
                                .stream())
                .collect(Collectors.groupingBy(
                        entry -> itemTemplates.get(entry.getValue().getItemTemplateId()).getItemType(),  // by ItemType
                        Collectors.groupingBy(
                                Map.Entry::getKey, // by Rank
                                Collectors.collectingAndThen(Collectors.toList(),
                                        list -> {
                                            RandomValueProvider<ItemTemplate> rvp = RandomValueProvider.forWeights();

                                            for (Map.Entry<Integer, LootWeight> entry : list) {
                                                int rank = entry.getKey();
                                                LootWeight lw = entry.getValue();
                                                // The weight is read back from the record by rank
                                                // because the pair holds only the record; it is
                                                // positive thanks to the earlier filter.
                                                double weight = lw.getWeights().get(rank);
                                                rvp.add(itemTemplates.get(lw.getItemTemplateId()), weight);
                                            }
                                            return rvp;
                                        }
                                )
                        )
                ));
    }
}
