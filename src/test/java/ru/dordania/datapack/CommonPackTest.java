/*
 * Checks the common sub-pack of a DataPack built once from the fixture directory
 * DataPackTest.TEMPLATES: base constants and configs, battle effects, item fractions, profile
 * levels, maps and interactive objects, divisions, season rewards, gifts and clan rewards.
 * Expected values come from the fixture files. Besides the found cases, each test pins how a miss
 * is reported, since some lookups return null and others an empty Optional, list or set, or false.
 * Profile levels and clan weekly rewards are picked by thresholds, and the profile thresholds are
 * running sums of per-level experience.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.dordania.datapack.domains.battleeffects.BattleEffectType;
import ru.dordania.datapack.domains.profile.ProfileLevel;
import ru.dordania.datapack.services.ICommonPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.ClanWeeklyReward;
import ru.dordania.datapack.templates.common.DivisionType;
import ru.dordania.datapack.templates.common.GiftItemTemplate;
import ru.dordania.datapack.templates.common.GiftMoneyTemplate;
import ru.dordania.datapack.templates.common.GiftOperatorTemplate;
import ru.dordania.datapack.templates.common.InteractiveObject;
import ru.dordania.datapack.templates.common.MapTemplate;

class CommonPackTest {

    private static ICommonPack pack;

    @BeforeAll
    static void load() {
        // Only the common sub-pack is kept; the DataPack itself is not stored.
        pack = new DataPack(DataPackTest.TEMPLATES) {}.getCommonPack();
    }

    @Test
    void baseConstantsAndConfigs() {
        // Constants are found by the lower-case descriptor that BaseVariable.getDescriptor gives;
        // the fixture sets 10000, not the enum default of 60000.
        assertEquals(10000, pack.getBaseConstant("heal_time").getValue());
        assertEquals(10, pack.getBaseConstant("sm_hp").getValue());
        // An unknown descriptor gives null.
        assertNull(pack.getBaseConstant("no_such_constant"));
        // Each config is the first element of its file, so a non-null value shows the file was
        // read.
        assertNotNull(pack.getExpConfig());
        assertNotNull(pack.getSpikePointsConfig());
        assertNotNull(pack.getSkillsConfig());
        assertNotNull(pack.getRBWinSeriesMultiplierConfig());
        assertEquals(BattleEffectType.FIRE, pack.getBattleEffects().get(BattleEffectType.FIRE).getType());
        // Only effects present in the fixture are keys, each indexed by its own type.
        assertEquals(Set.of(BattleEffectType.BLEEDING, BattleEffectType.FIRE), pack.getBattleEffects().keySet());
        assertEquals(Set.of(1, 2), pack.getItemFractions(1));
        assertEquals(Set.of(1), pack.getItemFractions(2));
        // A fraction with no entry gives an empty set rather than null.
        assertEquals(Set.of(), pack.getItemFractions(99));
        assertEquals(3, pack.getPrefabDestructionTemplate(2).getHitsToDestroy());
    }

    @Test
    void profileLevelsByLevelAndByCumulativeExperience() {
        assertEquals(2, pack.getProfileLevelByLevel(2).map(ProfileLevel::getLevel).orElseThrow());
        // The fixture has three levels.
        assertTrue(pack.getProfileLevelByLevel(4).isEmpty());
        // experience 0, 100, 250 per level: thresholds 0, 100, 350
        assertEquals(1, levelAt(0));
        assertEquals(1, levelAt(99));
        assertEquals(2, levelAt(100));
        assertEquals(2, levelAt(349));
        assertEquals(3, levelAt(350));
        // Totals above the last threshold stay on level 3.
        assertEquals(3, levelAt(1_000_000));
        // -1 is below the first threshold of 0, so no level fits.
        assertTrue(pack.getProfileLevelByExp(-1).isEmpty());
    }

    /**
     * orElseThrow makes the test fail if no level is found.
     */
    private static int levelAt(long exp) {
        return pack.getProfileLevelByExp(exp).map(ProfileLevel::getLevel).orElseThrow();
    }

    @Test
    void mapsAndInteractiveObjects() {
        // Map 3 exists but is not among the random maps; it is still found by its guid below.
        assertEquals(Set.of(1, 2), pack.getRandomMaps().stream().map(MapTemplate::getId).collect(Collectors.toSet()));
        assertEquals(3, pack.getMapTemplateByMapGuid("map-3").getId());
        assertNull(pack.getMapTemplateByMapGuid("no-such-map"));

        assertEquals(InteractiveObject.Type.generator, pack.getInteractiveObject("io-2").getType());
        assertNull(pack.getInteractiveObject("no-such-object"));
        // Grouped by type: io-1 and io-3 are barrels, io-2 is the only generator.
        assertEquals(Set.of("io-1", "io-3"), guids(pack.getInteractiveObjectsOfType(InteractiveObject.Type.barrel)));
        assertEquals(Set.of("io-2"), guids(pack.getInteractiveObjectsOfType(InteractiveObject.Type.generator)));
    }

    /**
     * A set, so the list order is not checked.
     */
    private static Set<String> guids(List<InteractiveObject> objects) {
        return objects.stream().map(InteractiveObject::getGuid).collect(Collectors.toSet());
    }

    @Test
    void divisionsAndSeasonRewards() {
        assertEquals(2, pack.getDivisions().size());
        assertEquals(1000, pack.getDivision(DivisionType.BRONZE).getMinRating());
        assertEquals(DivisionType.IRON, pack.getSeasonReward(DivisionType.IRON).getDivisionType());
        assertEquals(DivisionType.BRONZE, pack.getSeasonReward(DivisionType.BRONZE).getDivisionType());
        // A division type with no season reward gives null.
        assertNull(pack.getSeasonReward(DivisionType.GOLD));
    }

    @Test
    void gifts() {
        // giftExists accepts the keys of all six gift kinds.
        for (String key : List.of("items", "operators", "money", "platinum", "bp", "prem")) {
            assertTrue(pack.giftExists(key), key);
        }
        assertFalse(pack.giftExists("no-such-gift"));

        // position 1 (rate 1) is kept, position 2 (rate 0) is dropped; in items, gift 2 (rate 0) is dropped too
        assertEquals(List.of(1, 3), pack.getGiftItems("items").stream().map(GiftItemTemplate::getItemTemplateId).collect(Collectors.toList()));
        assertEquals(List.of(1, 2), pack.getGiftOperators("operators").stream().map(GiftOperatorTemplate::getClassId).collect(Collectors.toList()));
        assertEquals(List.of(100L, 200L), pack.getGiftMoney("money").stream().map(GiftMoneyTemplate::getAmount).collect(Collectors.toList()));
        assertEquals(List.of(10L, 20L), pack.getGiftPlatinum("platinum").stream().map(GiftMoneyTemplate::getAmount).collect(Collectors.toList()));
        // BP gifts come back as a boolean, prem gifts as a template with a time.
        assertTrue(pack.getGiftBP("bp-2"));
        assertEquals(30, pack.getGiftPrem("prem-30").getTime());
    }

    @Test
    void giftsOfOneKindAreNotFoundUnderAnother() {
        // Each kind has its own keys: money is a gift key, but not of an item gift.
        assertTrue(pack.getGiftItems("money").isEmpty());
        assertTrue(pack.getGiftOperators("items").isEmpty());
        assertTrue(pack.getGiftMoney("platinum").isEmpty());
        assertTrue(pack.getGiftPlatinum("money").isEmpty());
        // Misses of the boolean and template kinds give false and null.
        assertFalse(pack.getGiftBP("prem"));
        assertNull(pack.getGiftPrem("bp"));
    }

    @Test
    void clanRewards() {
        assertEquals(100, pack.getClanRatingReward(1).orElseThrow().getPvPCurrency());
        assertEquals(2, pack.getClanRatingReward(1).orElseThrow().getItemRewards().get(1));
        assertEquals(50, pack.getClanRatingReward(2).orElseThrow().getPvPCurrency());
        // Nothing is stored under 3, so an empty Optional.
        assertTrue(pack.getClanRatingReward(3).isEmpty());

        // building level 1 has thresholds 0 and 500, level 2 has 100
        assertEquals(1, weeklyRewardLevel(1, 499));
        assertEquals(2, weeklyRewardLevel(1, 500));
        assertEquals(2, weeklyRewardLevel(1, 10_000));
        // Building level 2's threshold of 100 carries reward level 3 in the fixture.
        assertEquals(3, weeklyRewardLevel(2, 100));
        // 99 is below building level 2's only threshold, and building level 3 has no rows, so both
        // give empty.
        assertTrue(pack.getClanWeeklyReward(2, 99).isEmpty());
        assertTrue(pack.getClanWeeklyReward(3, 500).isEmpty());
    }

    /**
     * orElseThrow fails the test when no reward is found.
     */
    private static int weeklyRewardLevel(int buildingLevel, int clanPoints) {
        Optional<ClanWeeklyReward> reward = pack.getClanWeeklyReward(buildingLevel, clanPoints);
        return reward.orElseThrow().getRewardLevel();
    }
}
