/*
 * Builds a lookup from drop list name, then win flag, then rank, to a sorted map of item type to
 * its chance. Each record passes through nested compute calls that create the outer maps on
 * first use. The innermost map is filled once per combination of name, win flag and rank.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.LootDrop;

public class LootDrop2Loader extends Loader<LootDrop> {
    public LootDrop2Loader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<LootDrop>>() {
        }.getType();
    }

    @Override
    public Map<String, Map<Boolean, Map<Integer, Map<ItemType, Double>>>> load(String fileName) {
        Map<String, Map<Boolean, Map<Integer, Map<ItemType, Double>>>> map = Maps.newHashMap();

        for (LootDrop lootDrop : load0(fileName)) {
            // compute hands back the existing byWin map when there is one and returns it
            // unchanged, so earlier entries are kept and only extended.
            map.compute(lootDrop.getDropListName(), (dropListName, byWin) -> {

                if (byWin == null) {
                    byWin = Maps.newHashMap();
                }

                byWin.compute(lootDrop.isWin(), (win, byRank) -> {

                    if (byRank == null) {
                        byRank = Maps.newHashMap();
                    }

                    // computeIfAbsent means only the first record for a given name, win flag and
                    // rank is used; later records with the same three keys are ignored.
                    byRank.computeIfAbsent(lootDrop.getRank(), rank -> {
                        Map<ItemType, Double> chanceMap = Maps.newTreeMap();
                        for (Map.Entry<ItemType, Double> entry : lootDrop.getChances().entrySet()) {
                            // Non-positive chances are dropped; each item type keeps its own
                            // chance: {A=0.2, B=0.5, C=0.0} yields {A=0.2, B=0.5}.
                            if (entry.getValue() > 0.0) {
                                chanceMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        return chanceMap;
                    });

                    return byRank;
                });

                return byWin;
            });
        }

        return map;
    }
}
