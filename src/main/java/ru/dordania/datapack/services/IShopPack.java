/*
 * Looks up item, special, PvP, clan, in-game and operator shop data.
 */
package ru.dordania.datapack.services;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.tuple.Pair;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.templates.common.CurrencyType;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.shop.InGameShopItem;
import ru.dordania.datapack.templates.shop.ItemClanShopTemplate;
import ru.dordania.datapack.templates.shop.ItemShopTemplate;
import ru.dordania.datapack.templates.shop.OperatorShopTemplate;
import ru.dordania.datapack.templates.shop.PVPShopItemTemplate;

public interface IShopPack {

    /**
     * The pair holds a currency and an amount; ELITE operator shop rows are sold for platinum and
     * the others for money, so the currency follows the row's shop type.
     */
    Pair<CurrencyType, Integer> getOperatorShopPrice(int slot, RarityTemplate template);

    /**
     * Random providers over the operator shop rows of one shop type, where each row's
     * rarityDropChance gives the chance its unit rarity is offered in a slot.
     */
    List<RandomValueProvider<OperatorShopTemplate>> getOperatorShopRandomProviders(OperatorShopTemplate.ShopType type);

    Map<Integer, ItemClanShopTemplate> getClanShopContent();

    Optional<ItemClanShopTemplate> getClanShopItem(int position);

    /**
     * Rows come from item_shop.json or item_platinum_shop.json according to the currency, and each
     * row belongs to the shop of one fraction.
     */
    Map<Integer, ItemShopTemplate> getItemShop(CurrencyType currencyType, FractionTemplate fractionTemplate);

    Map<Integer, PVPShopItemTemplate> getPVPItemShop();

    /**
     * level selects the special shop group row whose accountLevel applies, and count is how many
     * entries are asked for.
     */
    List<Integer> getSpecialShopItem(CurrencyType currencyType, int level, int count);

    List<Integer> getSpecialShopItem2(CurrencyType currencyType, int level, int count);

    InGameShopItem getInGameShopItem(int itemId);

}
