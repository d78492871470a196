/*
 * Reads loot-drop entries from a named file and indexes them by drop list name, then by rank, each
 * holding a sorted map from cumulative weight thresholds to item types. Each entry's fourteen
 * per-type weights are added in a fixed order, so the largest key in a rank's map equals that
 * entry's total weight. getType returns the generic List<LootDrop> type, built with a Gson
 * TypeToken.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.LootDrop;

public class LootDropLoader extends Loader<LootDrop> {
    public LootDropLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List<LootDrop> type argument, which a plain
        // class literal would lose to erasure.
        return new TypeToken<List<LootDrop>>() {}.getType();
    }

    @Override
    public Map<String, Map<Integer, NavigableMap<Double, ItemType>>> load(String fileName) {
        // Collects the entries from load0 into a list before grouping; the result is a new mutable
        // HashMap each call.
        List<LootDrop> lootDrops = StreamEx.of(load0(fileName)).toList();
        Map<String, Map<Integer, NavigableMap<Double, ItemType>>> map = Maps.newHashMap();
        for (LootDrop lootDrop : lootDrops) {
            // compute creates the per-rank map on a name's first entry and returns it unchanged
            // for later entries of the same name.
            map.compute(lootDrop.getDropListName(), (dropListName, byRank) -> {
                if (byRank == null) {
                    byRank = Maps.newHashMap();
                }
                // Thresholds are built only when the rank has none yet, so if two entries share a
                // name and rank, the first one read wins and the later one is ignored.
                byRank.compute(lootDrop.getRank(), (rank, thresholds) -> {
                    if (thresholds == null) {
                        // Keys are cumulative weight thresholds; the first item type reaching a threshold keeps it
                        double weightSum = 0;
                        thresholds = Maps.newTreeMap();
                        // Example with weapon 2, armor 0, grenade 3: keys 2 to WEAPON, then 2
                        // again (kept as WEAPON by putIfAbsent), then 5 to GRENADE, so zero-weight
                        // types get no key.
                        weightSum += lootDrop.getWeapon();
                        thresholds.putIfAbsent(weightSum, ItemType.WEAPON);
                        weightSum += lootDrop.getArmor();
                        thresholds.putIfAbsent(weightSum, ItemType.ARMOR);
                        weightSum += lootDrop.getGrenade();
                        thresholds.putIfAbsent(weightSum, ItemType.GRENADE);
                        weightSum += lootDrop.getFirstAid();
                        thresholds.putIfAbsent(weightSum, ItemType.FIRST_AID);
                        weightSum += lootDrop.getMine();
                        thresholds.putIfAbsent(weightSum, ItemType.MINE);
                        weightSum += lootDrop.getScanner();
                        thresholds.putIfAbsent(weightSum, ItemType.SCANNER);
                        weightSum += lootDrop.getGadget();
                        thresholds.putIfAbsent(weightSum, ItemType.GADGET);
                        weightSum += lootDrop.getAmmo();
                        thresholds.putIfAbsent(weightSum, ItemType.AMMO);
                        weightSum += lootDrop.getRepairKit();
                        thresholds.putIfAbsent(weightSum, ItemType.REPAIR_KIT);
                        weightSum += lootDrop.getUpgradeWeapon();
                        thresholds.putIfAbsent(weightSum, ItemType.UPGRADE_WEAPON);
                        weightSum += lootDrop.getUpgradeArmor();
                        thresholds.putIfAbsent(weightSum, ItemType.UPGRADE_ARMOR);
                        weightSum += lootDrop.getBox();
                        thresholds.putIfAbsent(weightSum, ItemType.LOOTBOX);
                        weightSum += lootDrop.getKey();
                        thresholds.putIfAbsent(weightSum, ItemType.KEY);
                        weightSum += lootDrop.getTrash();
                        thresholds.putIfAbsent(weightSum, ItemType.TRASH);
                        // A zero threshold comes from leading zero-weight types and must never be picked
                        thresholds.remove(0d);
                    }
                    // If every weight is zero, only the 0 key existed, so the rank maps to an
                    // empty map.
                    return thresholds;
                });
                return byRank;
            });
        }

        return map;
    }
}
