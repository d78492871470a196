/*
 * Checks the base, achievement and battle pass lookups of a DataPack built once from the shared
 * fixture directory DataPackTest.TEMPLATES. Each test takes one sub-pack and compares its answers
 * with the fixture files: which ids exist, which lookups report absence as null and which as an
 * empty Optional, and how levels map onto data. Building effect values are read by building level
 * from a list that starts at level 1, and battle pass levels are chosen by experience thresholds.
 * The tests only read from the shared pack.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.dordania.datapack.services.IAchievementPack;
import ru.dordania.datapack.services.IBPPack;
import ru.dordania.datapack.services.IBasePack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.achievement.AchievementTemplate;
import ru.dordania.datapack.templates.achievement.CounterType;
import ru.dordania.datapack.templates.base.BuildingEffectName;
import ru.dordania.datapack.templates.base.BuildingType;
import ru.dordania.datapack.templates.base.ResearchTemplate;
import ru.dordania.datapack.templates.battlepass.BPLevelReward;
import ru.dordania.datapack.templates.battlepass.BPLevelTemplate;

class BaseAchievementBPPackTest {

    private static DataPack dataPack;

    @BeforeAll
    static void load() {
        dataPack = new DataPack(DataPackTest.TEMPLATES) {};
    }

    @Test
    void base() {
        IBasePack pack = dataPack.getBasePack();
        assertEquals(2, pack.getBuildingTemplate(BuildingType.HEADQUARTERS, 2).getLevel());
        assertEquals(BuildingType.BARRACKS, pack.getBuildingTemplate(BuildingType.BARRACKS, 1).getType());
        // Barracks has only level 1 in the fixture; an absent level gives null, not an exception.
        assertNull(pack.getBuildingTemplate(BuildingType.BARRACKS, 2));

        assertEquals(2, pack.getResearch(2).getTemplateId());
        assertEquals(Set.of(1, 2), pack.getResearches().stream().map(ResearchTemplate::getTemplateId).collect(Collectors.toSet()));

        // data [4, 6, 8] holds levels 1, 2, 3
        assertEquals(Optional.of(4), pack.getBuildingEffectValue(BuildingEffectName.OPERATOR_CAPACITY, 1));
        // Level 3 reads data[2], which is 8.
        assertEquals(Optional.of(8), pack.getBuildingEffectValue(BuildingEffectName.OPERATOR_CAPACITY, 3));
        assertEquals(Optional.of(20), pack.getBuildingEffectValue(BuildingEffectName.HEAL_SPEED, 2));
        // Level 0 would map to data[-1]; the lookup gives an empty Optional instead of throwing.
        assertTrue(pack.getBuildingEffectValue(BuildingEffectName.OPERATOR_CAPACITY, 0).isEmpty());
        // HEAL_SPEED stops at level 2, so level 3 is past its list.
        assertTrue(pack.getBuildingEffectValue(BuildingEffectName.HEAL_SPEED, 3).isEmpty());
        // REPAIR_SPEED is absent from the fixture, which also gives empty.
        assertTrue(pack.getBuildingEffectValue(BuildingEffectName.REPAIR_SPEED, 1).isEmpty());
    }

    @Test
    void achievements() {
        IAchievementPack pack = dataPack.getAchievementPack();
        assertEquals(2, pack.getAchievementTemplate(2).getId());
        assertEquals(Set.of(1, 2), ids(pack, CounterType.NPC_KILL));
        assertEquals(Set.of(2), ids(pack, CounterType.FATALITY));
        // A counter type no achievement watches gives null, not an empty list, so it is checked
        // directly; ids would throw NullPointerException on it.
        assertNull(pack.getAchievementTemplateByCounterType(CounterType.CONTRACT_WIN));
    }

    /**
     * Collects into a set so the check ignores the order of the returned list.
     */
    private static Set<Integer> ids(IAchievementPack pack, CounterType type) {
        return pack.getAchievementTemplateByCounterType(type).stream().map(AchievementTemplate::getId).collect(Collectors.toSet());
    }

    @Test
    void battlePass() {
        IBPPack pack = dataPack.getBPPack();
        assertEquals(2, pack.getBpLevels().size());
        assertEquals(2, pack.getBpQuests().size());
        assertEquals(2, pack.getBpQuest(2).orElseThrow().getId());
        assertTrue(pack.getBpQuest(3).isEmpty());
        assertTrue(pack.getBpLevel(3).isEmpty());

        // thresholds 0 and 100
        assertEquals(1, pack.getBpLevelByExp(99).getLevel());
        // Reaching a threshold exactly gives the higher level, since 100 is not below 100.
        assertEquals(2, pack.getBpLevelByExp(100).getLevel());
        // Experience past the last threshold stays on the top level instead of failing.
        assertEquals(2, pack.getBpLevelByExp(10_000).getLevel());

        BPLevelTemplate level1 = pack.getBpLevel(1).orElseThrow();
        assertEquals(100, level1.getReward(0).map(BPLevelReward::getMoney).orElseThrow());
        assertEquals(200, level1.getReward(1).map(BPLevelReward::getMoneyPrem).orElseThrow());
        // Level 2 has no reward 1, which is reported as an empty Optional.
        assertTrue(pack.getBpLevel(2).orElseThrow().getReward(1).isEmpty());
    }
}
