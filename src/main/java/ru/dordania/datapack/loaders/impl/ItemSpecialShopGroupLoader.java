/*
 * Builds one RandomValueProvider of item types for each account level from ItemSpecialShopGroup
 * rows. The rows are first grouped by account level. Then each level gets a fresh provider, filled
 * with the seven per-type values of every row at that level. Each provider is stored in a TreeMap
 * under its level, so the result is ordered by ascending level.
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
import ru.dordania.datapack.templates.shop.ItemSpecialShopGroup;

public class ItemSpecialShopGroupLoader extends Loader<ItemSpecialShopGroup> {

    public ItemSpecialShopGroupLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemSpecialShopGroup>>() {
        }.getType();
    }

    @Override
    public NavigableMap<Integer, RandomValueProvider<ItemType>> load(String fileName) {
        // When several rows share a level, they all feed the same provider. With two rows at level
        // 3, each of the seven item types with a positive weight is added twice to that provider.
        Map<Integer, List<ItemSpecialShopGroup>> groupsByLevel = StreamEx.of(load0(fileName)).groupingBy(ItemSpecialShopGroup::getAccountLevel);

        // A TreeMap keeps levels sorted, which gives callers NavigableMap lookups such as the
        // nearest level at or below a given one.
        NavigableMap<Integer, RandomValueProvider<ItemType>> map = Maps.newTreeMap();

        for (Map.Entry<Integer, List<ItemSpecialShopGroup>> entry : groupsByLevel.entrySet()) {
            // A new provider is created for each level, so values from different levels never mix.
            RandomValueProvider<ItemType> provider = RandomValueProvider.forWeights();
            for (ItemSpecialShopGroup group : entry.getValue()) {
                // Each getter's value is paired with its fixed ItemType in the forWeights
                // provider.
                provider.add(ItemType.WEAPON, group.getWeapon());
                provider.add(ItemType.ARMOR, group.getArmor());
                provider.add(ItemType.GRENADE, group.getGrenade());
                provider.add(ItemType.FIRST_AID, group.getFirstAidKit());
                provider.add(ItemType.AMMO, group.getAmmo());
                provider.add(ItemType.UPGRADE_WEAPON, group.getUpgradeWeapon());
                provider.add(ItemType.UPGRADE_ARMOR, group.getUpgradeArmor());
            }
            map.put(entry.getKey(), provider);
        }

        return map;
    }
}
