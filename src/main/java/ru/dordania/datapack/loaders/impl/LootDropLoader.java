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
        return new TypeToken<List<LootDrop>>() {}.getType();
    }

    @Override
    public Map<String, Map<Integer, NavigableMap<Double, ItemType>>> load(String fileName) {
        List<LootDrop> lootDrops = StreamEx.of(load0(fileName)).toList();
        Map<String, Map<Integer, NavigableMap<Double, ItemType>>> map = Maps.newHashMap();
        for (LootDrop lootDrop : lootDrops) {
            map.compute(lootDrop.getDropListName(), (key, value) -> {
                if (value == null) {
                    value = Maps.newHashMap();
                }
                value.compute(lootDrop.getRank(), (key1, value1) -> {
                    if (value1 == null) {
                        // Keys are cumulative weight thresholds; the first item type reaching a threshold keeps it
                        double weightSumm = 0;
                        value1 = Maps.newTreeMap();
                        weightSumm += lootDrop.getWeapon();
                        value1.putIfAbsent(weightSumm, ItemType.WEAPON);
                        weightSumm += lootDrop.getArmor();
                        value1.putIfAbsent(weightSumm, ItemType.ARMOR);
                        weightSumm += lootDrop.getGrenade();
                        value1.putIfAbsent(weightSumm, ItemType.GRENADE);
                        weightSumm += lootDrop.getFirstAid();
                        value1.putIfAbsent(weightSumm, ItemType.FIRST_AID);
                        weightSumm += lootDrop.getMine();
                        value1.putIfAbsent(weightSumm, ItemType.MINE);
                        weightSumm += lootDrop.getScanner();
                        value1.putIfAbsent(weightSumm, ItemType.SCANNER);
                        weightSumm += lootDrop.getGadget();
                        value1.putIfAbsent(weightSumm, ItemType.GADGET);
                        weightSumm += lootDrop.getAmmo();
                        value1.putIfAbsent(weightSumm, ItemType.AMMO);
                        weightSumm += lootDrop.getRepairKit();
                        value1.putIfAbsent(weightSumm, ItemType.REPAIR_KIT);
                        weightSumm += lootDrop.getUpgradeWeapon();
                        value1.putIfAbsent(weightSumm, ItemType.UPGRADE_WEAPON);
                        weightSumm += lootDrop.getUpgradeArmor();
                        value1.putIfAbsent(weightSumm, ItemType.UPGRADE_ARMOR);
                        weightSumm += lootDrop.getBox();
                        value1.putIfAbsent(weightSumm, ItemType.LOOTBOX);
                        weightSumm += lootDrop.getKey();
                        value1.putIfAbsent(weightSumm, ItemType.KEY);
                        weightSumm += lootDrop.getTrash();
                        value1.putIfAbsent(weightSumm, ItemType.TRASH);
                        // A zero threshold comes from leading zero-weight types and must never be picked
                        value1.remove(0d);
                    }
                    return value1;
                });
                return value;
            });
        }

        return map;
    }
}
