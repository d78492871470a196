/*
 * Loads every shop table from JSON resources under one resource URL in the constructor, then
 * answers lookups from the resulting maps. Item shop, special shop and second special shop data
 * are each kept per currency (MONEY and PLATINUM), and the special shop tables are also keyed by a
 * level threshold. Operator shop rows are read once and indexed two ways: as weighted random
 * providers per shop type and slot, and as a price table by slot and rarity. All maps are filled
 * before any getter can run, and this class never changes them afterwards.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.Set;

import one.util.streamex.StreamEx;

import org.apache.commons.lang3.tuple.Pair;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.loaders.impl.InGameShopLoader;
import ru.dordania.datapack.loaders.impl.ItemClanShopTemplateLoader;
import ru.dordania.datapack.loaders.impl.ItemShopLoader;
import ru.dordania.datapack.loaders.impl.ItemSpecialShopGroupLoader;
import ru.dordania.datapack.loaders.impl.ItemSpecialShopWeightLoader;
import ru.dordania.datapack.loaders.impl.OperatorShopTemplateLoader;
import ru.dordania.datapack.loaders.impl.PVPShopItemLoader;
import ru.dordania.datapack.services.IShopPack;
import ru.dordania.datapack.templates.common.CurrencyType;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.shop.InGameShopItem;
import ru.dordania.datapack.templates.shop.ItemClanShopTemplate;
import ru.dordania.datapack.templates.shop.ItemShopTemplate;
import ru.dordania.datapack.templates.shop.ItemSpecialShopWeight;
import ru.dordania.datapack.templates.shop.OperatorShopTemplate;
import ru.dordania.datapack.templates.shop.PVPShopItemTemplate;

import static java.util.function.Function.identity;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

public class ShopPack implements IShopPack {

    /**
     * Keyed by currency, then fraction id, then item template id. It is filled only for MONEY and
     * PLATINUM, so any other currency gets null from get.
     */
    private final Map<CurrencyType, Map<Integer, Map<Integer, ItemShopTemplate>>> itemShop = new HashMap<>();

    /**
     * Per currency, maps a level threshold to a weighted draw of item types. Lookups use
     * floorEntry, so a level picks the nearest threshold at or below it.
     */
    private final Map<CurrencyType, NavigableMap<Integer, RandomValueProvider<ItemType>>> itemSpecialShopGroup;
    /**
     * Per currency and item type, maps a level threshold to a weighted draw of special shop
     * entries, read with the same floorEntry rule.
     */
    private final Map<CurrencyType, Map<ItemType, NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>>>> itemSpecialShopWeight;

    /**
     * Same shape as itemSpecialShopGroup but loaded from the _2 files; only getSpecialShopItem2
     * reads it.
     */
    private final Map<CurrencyType, NavigableMap<Integer, RandomValueProvider<ItemType>>> itemSpecialShopGroup2;
    private final Map<CurrencyType, Map<ItemType, NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>>>> itemSpecialShopWeight2;

    private final Map<Integer, PVPShopItemTemplate> pvpShopItems;

    private final Map<Integer, ItemClanShopTemplate> clanShopContent;

    /**
     * Each list holds one provider per slot of that type. The list carries no slot number, and its
     * order is the iteration order of the inner grouping map.
     */
    private final Map<OperatorShopTemplate.ShopType, List<RandomValueProvider<OperatorShopTemplate>>> operatorShop;

    /**
     * Maps slot, then unit rarity id, to the row. Rows of all shop types share this table, so each
     * slot and rarity pair must be unique across types, or toMap throws IllegalStateException
     * during construction.
     */
    private final Map<Integer, Map<Integer, OperatorShopTemplate>> operatorShopPrice;

    private final Map<Integer, InGameShopItem> inGameShopItems;

    public ShopPack(String resourceUrl) {
        // toMap throws IllegalStateException if one fraction lists the same item template id
        // twice, so duplicate rows in either item shop file stop construction.
        itemShop.put(CurrencyType.MONEY, StreamEx.of(new ItemShopLoader(resourceUrl).load("item_shop.json"))
                .groupingBy(ItemShopTemplate::getFractionId, toMap(ItemShopTemplate::getItemTemplateId, x -> x)));

        itemShop.put(CurrencyType.PLATINUM, StreamEx.of(new ItemShopLoader(resourceUrl).load("item_platinum_shop.json"))
                .groupingBy(ItemShopTemplate::getFractionId, toMap(ItemShopTemplate::getItemTemplateId, x -> x)));

        itemSpecialShopGroup = new HashMap<>();
        itemSpecialShopGroup.put(CurrencyType.MONEY, new ItemSpecialShopGroupLoader(resourceUrl).load("item_special_shop_group.json"));
        itemSpecialShopGroup.put(CurrencyType.PLATINUM, new ItemSpecialShopGroupLoader(resourceUrl).load("item_platinum_special_shop_group.json"));

        itemSpecialShopWeight = new HashMap<>();
        itemSpecialShopWeight.put(CurrencyType.MONEY, new ItemSpecialShopWeightLoader(resourceUrl).load("item_special_shop_weight.json"));
        itemSpecialShopWeight.put(CurrencyType.PLATINUM, new ItemSpecialShopWeightLoader(resourceUrl).load("item_platinum_special_shop_weight.json"));

        itemSpecialShopGroup2 = new HashMap<>();
        itemSpecialShopGroup2.put(CurrencyType.MONEY, new ItemSpecialShopGroupLoader(resourceUrl).load("item_special_shop_group_2.json"));
        itemSpecialShopGroup2.put(CurrencyType.PLATINUM, new ItemSpecialShopGroupLoader(resourceUrl).load("item_platinum_special_shop_group_2.json"));

        itemSpecialShopWeight2 = new HashMap<>();
        itemSpecialShopWeight2.put(CurrencyType.MONEY, new ItemSpecialShopWeightLoader(resourceUrl).load("item_special_shop_weight_2.json"));
        itemSpecialShopWeight2.put(CurrencyType.PLATINUM, new ItemSpecialShopWeightLoader(resourceUrl).load("item_platinum_special_shop_weight_2.json"));

        pvpShopItems = new PVPShopItemLoader(resourceUrl).load("pvp_shop.json");

        // Wrapped read-only, so callers of getClanShopContent cannot alter it; the other getters
        // return their maps without such a wrapper.
        clanShopContent = Collections.unmodifiableMap(new ItemClanShopTemplateLoader(resourceUrl).load("clan_shop.json"));

        // Read once and reused for both operator indexes below.
        List<OperatorShopTemplate> operatorShopList = new OperatorShopTemplateLoader(resourceUrl).load("operator_shop.json");

        // One weighted provider per slot, grouped by shop type
        operatorShop = operatorShopList
                .stream()
                .collect(groupingBy(OperatorShopTemplate::getType, groupingBy(OperatorShopTemplate::getSlot)))
                .entrySet()
                .stream()
                .collect(toMap(Map.Entry::getKey, e -> e.getValue().values().stream().map(operatorShopTemplates -> {
                    // Within one slot, each row is weighted by its own rarity drop chance.
                    RandomValueProvider<OperatorShopTemplate> p = RandomValueProvider.forWeights();
                    p.addAll(operatorShopTemplates, identity(), OperatorShopTemplate::getRarityDropChance);
                    return p;
                }).collect(toList()))
                );

        operatorShopPrice = operatorShopList
                .stream()
                .collect(groupingBy(OperatorShopTemplate::getSlot, toMap(OperatorShopTemplate::getUnitRarity, identity())));

        this.inGameShopItems = new InGameShopLoader(resourceUrl).load("ingame_shop.json");
    }

    /**
     * Looks up the row for this slot and rarity id. An ELITE row is priced in PLATINUM from
     * getPlatinumPrice, and any other type in MONEY from getPrice. An unknown slot or rarity makes
     * get return null, and the call then throws NullPointerException.
     */
    @Override
    public Pair<CurrencyType, Integer> getOperatorShopPrice(int slot, RarityTemplate rarityTemplate) {
        final OperatorShopTemplate shopTemplate = operatorShopPrice.get(slot).get(rarityTemplate.getId());
        if (shopTemplate.getType() == OperatorShopTemplate.ShopType.ELITE) {
            return Pair.of(CurrencyType.PLATINUM, shopTemplate.getPlatinumPrice());
        }
        return Pair.of(CurrencyType.MONEY, shopTemplate.getPrice());
    }

    @Override
    public List<RandomValueProvider<OperatorShopTemplate>> getOperatorShopRandomProviders(OperatorShopTemplate.ShopType type) {
        // A type with no rows gives an empty list instead of null.
        return operatorShop.getOrDefault(type, Collections.emptyList());
    }

    @Override
    public Map<Integer, ItemClanShopTemplate> getClanShopContent() {
        return clanShopContent;
    }

    @Override
    public Optional<ItemClanShopTemplate> getClanShopItem(int position) {
        // Empty Optional when no item sits at this position.
        return Optional.ofNullable(clanShopContent.get(position));
    }

    @Override
    public Map<Integer, ItemShopTemplate> getItemShop(CurrencyType currencyType, FractionTemplate fractionTemplate) {
        // Null when the fraction has no rows for this currency; a currency other than MONEY or
        // PLATINUM throws NullPointerException.
        return itemShop.get(currencyType).get(fractionTemplate.getId());
    }

    @Override
    public Map<Integer, PVPShopItemTemplate> getPVPItemShop() {
        return pvpShopItems;
    }

    @Override
    public List<Integer> getSpecialShopItem(CurrencyType currencyType, int level, int count) {
        // Draws from the first set of special shop tables for this currency.
        return getSpecialShopItem(level, count, itemSpecialShopGroup.get(currencyType), itemSpecialShopWeight.get(currencyType));
    }

    @Override
    public List<Integer> getSpecialShopItem2(CurrencyType currencyType, int level, int count) {
        // Same draw over the second set of tables.
        return getSpecialShopItem(level, count, itemSpecialShopGroup2.get(currencyType), itemSpecialShopWeight2.get(currencyType));
    }

    @Override
    public InGameShopItem getInGameShopItem(int itemId) {
        return inGameShopItems.get(itemId);
    }

    // Picks up to count item ids, drawing each item type at most once
    private static List<Integer> getSpecialShopItem(int level, int count,
                                                    NavigableMap<Integer, RandomValueProvider<ItemType>> itemSpecialShopGroup,
                                                    Map<ItemType, NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>>> itemSpecialShopWeight) {
        // Item types already drawn in this call; they are excluded from every later draw.
        Set<ItemType> used = Sets.newHashSet();
        List<Integer> ids = Lists.newArrayList();

        // Each pass uses up at most one item type, so the number of types bounds the passes. For
        // example, with five types and count 3, the loop stops after the third id, or after five
        // passes if some types yield no id. With a count of zero or less, one pass still runs, so
        // up to one id can come back.
        for (int i = 0; i < ItemType.values().length; i++) {
            // Takes the highest level threshold at or below level: with thresholds 1, 10 and 20,
            // level 15 picks 10. A level below every threshold gives null, and the result stays
            // empty.
            Map.Entry<Integer, RandomValueProvider<ItemType>> groupEntry = itemSpecialShopGroup.floorEntry(level);
            if (groupEntry != null) {
                RandomValueProvider<ItemType> group = groupEntry.getValue();
                if (group != null) {
                    // Rebuilt on each pass from the stored provider, so the filter sees the types
                    // used so far.
                    group = RandomValueProvider.from(group, type -> !used.contains(type));
                    group.nextRandom().ifPresent(type -> {
                        // A drawn type adds no id if it has no weight table, no threshold at this
                        // level, or an empty draw.
                        NavigableMap<Integer, RandomValueProvider<ItemSpecialShopWeight>> weights = itemSpecialShopWeight.get(type);
                        if (weights != null) {
                            Map.Entry<Integer, RandomValueProvider<ItemSpecialShopWeight>> weightsForLevelEntry = weights.floorEntry(level);
                            if (weightsForLevelEntry != null) {
                                RandomValueProvider<ItemSpecialShopWeight> weightsByLevel = weightsForLevelEntry.getValue();
                                if (weightsByLevel != null) {
                                    weightsByLevel.nextRandom().ifPresent(weight -> ids.add(weight.getItemTemplateId()));
                                }
                            }
                        }

                        // The type is marked used even when no id was added, so it is not drawn
                        // again and the loop can end short of count.
                        used.add(type);
                    });
                }
            }

            if (ids.size() >= count) {
                break;
            }
        }
        return ids;
    }
}
