/*
 * Checks the NPC pack's lookups: generation by difficulty, NPC templates and AI classes, NPC
 * indexes by type, fraction and random use, NPCs by mission, hard PvP groups and units, and clan
 * super rewards. Lookups with no entry return null rather than an empty list, as the third test
 * shows.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ru.dordania.datapack.services.INPCPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.contract.ContractEnemyType;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;
import ru.dordania.datapack.templates.npc.HardPvpGroupTemplate;
import ru.dordania.datapack.templates.npc.HardPvpUnitTemplate;
import ru.dordania.datapack.templates.npc.NpcTemplate;
import ru.dordania.datapack.templates.npc.NpcType;

class NPCPackTest {

    private static INPCPack pack() {
        // Loads a fresh DataPack on each call and keeps its NPC part.
        return new DataPack(DataPackTest.TEMPLATES) {}.getNpcPack();
    }

    private static Set<Integer> ids(List<NpcTemplate> npcs) {
        return npcs.stream().map(NpcTemplate::getId).collect(Collectors.toSet());
    }

    @Test
    void looksUpGenerationNpcsAndAiClasses() {
        INPCPack pack = pack();

        assertEquals(3, pack.getGeneration(ContractNpcDifficulty.HARD).getItemTier());
        NpcTemplate npc = pack.getNpcTemplate(2);
        // The NPC's AI class key resolves to the AI class whose id is sniper.
        assertEquals("sniper", pack.getAiClass(npc.getAIClass()).getId());
        assertEquals(Set.of(1, 2), ids(pack.getNpcConfigByNpcType(NpcType.ALIENS)));
        assertEquals(Set.of(3, 4), ids(pack.getNpcConfigByFractionId(2)));
        // In fraction 2 every NPC is allowed for random use, unlike fraction 1 below.
        assertEquals(Set.of(3, 4), ids(pack.getNpcConfigAllowedForRandomByFractionId(2)));
        // both map groups of m1 name ng1, whose NPCs are listed once
        assertEquals(List.of(1, 2), pack.getNpcTemplatesByMissionId("m1").stream().map(NpcTemplate::getId).sorted().toList());
        assertEquals(Set.of(3), ids(pack.getNpcTemplatesByMissionId("m2")));
    }

    @Test
    void looksUpHardPvpAndClanSuperRewards() {
        INPCPack pack = pack();

        assertEquals(Set.of("hg1", "hg2"), pack.getHardPvpGroupsByType(ContractEnemyType.ALIENS).stream()
                .map(HardPvpGroupTemplate::getId).collect(Collectors.toSet()));
        assertEquals(Set.of("u1", "u2"), pack.getHardPvpUnitsForGroup("hg1").stream()
                .map(HardPvpUnitTemplate::getId).collect(Collectors.toSet()));
        // A reward is matched on reward id, building level and NPC class together.
        assertEquals(102, pack.findClanSuperReward("r1", 2, 1).getItemRewardId());
    }

    @Test
    void indexesLeaveOutNoneTypeAndNpcsNotAllowedForRandom() {
        INPCPack pack = pack();

        // NONE-type NPCs are left out of the type index, so the lookup returns null, not an empty
        // list.
        assertNull(pack.getNpcConfigByNpcType(NpcType.NONE));
        assertEquals(Set.of(3), ids(pack.getNpcConfigByNpcType(NpcType.OPERATIVES)));
        assertEquals(Set.of(1, 2), ids(pack.getNpcConfigByFractionId(1)));
        // Fraction 1 holds NPCs 1 and 2, but only NPC 1 is allowed for random use.
        assertEquals(Set.of(1), ids(pack.getNpcConfigAllowedForRandomByFractionId(1)));
        // Difficulties and enemy types with no entry also return null.
        assertNull(pack.getGeneration(ContractNpcDifficulty.NORMAL));
        assertNull(pack.getHardPvpGroupsByType(ContractEnemyType.MIXED));
    }

    @Test
    void clanSuperRewardMatchesRewardIdBuildingLevelAndNpcClass() {
        INPCPack pack = pack();

        assertEquals(100, pack.findClanSuperReward("r1", 1, 1).getItemRewardId());
        assertEquals(101, pack.findClanSuperReward("r1", 1, 2).getItemRewardId());
        assertEquals(200, pack.findClanSuperReward("r2", 1, 1).getItemRewardId());
        // No reward matches r1 with level 2 and class 2, and a null or unknown reward id also
        // gives null.
        assertNull(pack.findClanSuperReward("r1", 2, 2));
        assertNull(pack.findClanSuperReward(null, 1, 1));
        assertNull(pack.findClanSuperReward("unknown", 1, 1));
    }
}
