/*
 * Checks the shop pack built from the shared test templates. It covers fixed item shops keyed by
 * currency and fraction, the PVP, clan and in-game shops, the weighted operator shop providers
 * with their prices, and the special shop draws by level. The pack is loaded once for the class
 * and shared by all tests, and the operator pack supplies the fraction and rarity templates that
 * the shop calls take. The random checks are repeated so that each allowed outcome is tested
 * against many draws.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.datapack.services.IShopPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.common.CurrencyType;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.shop.OperatorShopTemplate;

class ShopPackTest {

    private static IShopPack pack;
    private static IOperatorPack operatorPack;

    @BeforeAll
    static void load() {
        DataPack dataPack = new DataPack(DataPackTest.TEMPLATES) {};
        pack = dataPack.getShopPack();
        operatorPack = dataPack.getOperatorPack();
    }

    private static FractionTemplate fraction(int id) {
        return operatorPack.getFraction(id);
    }

    private static RarityTemplate rarity(int id) {
        return operatorPack.getRarity(id);
    }

    @Test
    void itemPvpClanAndInGameShops() {
        assertEquals(Set.of(1, 2), pack.getItemShop(CurrencyType.MONEY, fraction(1)).keySet());
        assertEquals(Set.of(3), pack.getItemShop(CurrencyType.MONEY, fraction(2)).keySet());
        assertEquals(Set.of(4, 5), pack.getItemShop(CurrencyType.PLATINUM, fraction(1)).keySet());
        // A currency with no shop for the fraction gives null, not an empty map.
        assertNull(pack.getItemShop(CurrencyType.PLATINUM, fraction(2)));

        assertEquals(Set.of(1, 2), pack.getPVPItemShop().keySet());
        assertEquals(2, pack.getClanShopContent().size());
        assertEquals(2, pack.getClanShopItem(2).orElseThrow().getPosition());
        // The clan shop reports a missing item as an empty Optional, while the in-game shop below
        // returns null.
        assertTrue(pack.getClanShopItem(3).isEmpty());
        assertEquals(2, pack.getInGameShopItem(2).getId());
        assertNull(pack.getInGameShopItem(3));
    }

    @Test
    void operatorShopProvidersAndPrices() {
        List<RandomValueProvider<OperatorShopTemplate>> common = pack.getOperatorShopRandomProviders(OperatorShopTemplate.ShopType.COMMON);
        assertEquals(2, common.size());
        assertEquals(1, pack.getOperatorShopRandomProviders(OperatorShopTemplate.ShopType.ELITE).size());

        // each provider draws from one slot only, weighted by rarityDropChance (a 0 chance is never drawn)
        Set<Integer> slots = new HashSet<>();
        // Each draw is encoded as slot * 10 + rarity, so 12 means slot 1, rarity 2. This works
        // only while rarity ids stay below 10.
        Set<Integer> rarities = new HashSet<>();
        for (RandomValueProvider<OperatorShopTemplate> provider : common) {
            Set<Integer> providerSlots = new HashSet<>();
            for (int i = 0; i < 200; i++) {
                // orElseThrow asserts that these providers never return an empty draw.
                OperatorShopTemplate row = provider.nextRandom().orElseThrow();
                providerSlots.add(row.getSlot());
                rarities.add(row.getSlot() * 10 + row.getUnitRarity());
            }
            // Every provider must stay within a single slot across all 200 draws.
            assertEquals(1, providerSlots.size());
            slots.addAll(providerSlots);
        }
        assertEquals(Set.of(1, 2), slots);
        // Slot 1 offers rarities 1 and 2, while slot 2 offers only rarity 1.
        assertEquals(Set.of(11, 12, 21), rarities);

        // Prices vary with both the slot and the rarity, and slot 3 is priced in platinum instead
        // of money.
        assertEquals(Pair.of(CurrencyType.MONEY, 300), pack.getOperatorShopPrice(1, rarity(2)));
        assertEquals(Pair.of(CurrencyType.MONEY, 900), pack.getOperatorShopPrice(2, rarity(3)));
        assertEquals(Pair.of(CurrencyType.PLATINUM, 50), pack.getOperatorShopPrice(3, rarity(2)));
    }

    @Test
    void specialShopDrawsOneIdPerItemType() {
        // Repeated 50 times because every call draws again.
        for (int i = 0; i < 50; i++) {
            // level 3: WEAPON (10 or 11), ARMOR (20), GRENADE (no weights, so no id)
            List<Integer> all = pack.getSpecialShopItem(CurrencyType.MONEY, 3, 3);
            assertEquals(2, all.size(), all.toString());
            assertTrue(all.contains(20), all.toString());
            assertTrue(all.contains(10) || all.contains(11), all.toString());

            // A count of 1 gives a single id, taken from any type available at level 5.
            List<Integer> one = pack.getSpecialShopItem(CurrencyType.MONEY, 5, 1);
            assertEquals(1, one.size());
            assertTrue(Set.of(10, 11, 20).containsAll(one), one.toString());

            // level 10 and above only offer WEAPON
            List<Integer> weapon = pack.getSpecialShopItem(CurrencyType.MONEY, 40, 3);
            // Asking for 3 at level 40 still gives one id, because only WEAPON is offered.
            assertEquals(1, weapon.size());
            assertTrue(Set.of(10, 11).containsAll(weapon), weapon.toString());

            // Compared as a set, since only the contents matter and not the order of the ids.
            assertEquals(Set.of(30, 40), Set.copyOf(pack.getSpecialShopItem2(CurrencyType.MONEY, 3, 2)));

            // PLATINUM draws from its own files: level 10 offers WEAPON (101 or 102) and GRENADE (401)
            List<Integer> platinum = pack.getSpecialShopItem(CurrencyType.PLATINUM, 10, 2);
            assertEquals(2, platinum.size(), platinum.toString());
            assertTrue(platinum.contains(401) && (platinum.contains(101) || platinum.contains(102)), platinum.toString());
            assertEquals(Set.of(103, 201), Set.copyOf(pack.getSpecialShopItem2(CurrencyType.PLATINUM, 3, 2)));
        }
    }

    @Test
    void specialShopGivesNothingBelowTheFirstLevel() {
        // Level 2 is below every level in the special shop data, so the result is empty rather
        // than an error.
        assertTrue(pack.getSpecialShopItem(CurrencyType.MONEY, 2, 3).isEmpty());
    }
}
