/*
 * Looks up NPC templates, NPC generation settings, hard PvP groups and units, AI classes and clan super rewards.
 */
package ru.dordania.datapack.services;

import java.util.List;

import ru.dordania.datapack.domains.AIClass;
import ru.dordania.datapack.templates.contract.ContractEnemyType;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;
import ru.dordania.datapack.templates.npc.ClanSuperRewardTemplate;
import ru.dordania.datapack.templates.npc.HardPvpGroupTemplate;
import ru.dordania.datapack.templates.npc.HardPvpUnitTemplate;
import ru.dordania.datapack.templates.npc.NPCGeneration;
import ru.dordania.datapack.templates.npc.NpcTemplate;
import ru.dordania.datapack.templates.npc.NpcType;

/**
 * Lists group NPC templates by mission id, NPC type or fraction id; the other lookups return
 * single records.
 */
public interface INPCPack {

    /**
     * Each difficulty has one NPC generation record.
     */
    NPCGeneration getGeneration(ContractNpcDifficulty difficulty);

    NpcTemplate getNpcTemplate(int id);

    List<NpcTemplate> getNpcTemplatesByMissionId(String missionId);

    /**
     * Hard PvP groups are indexed by the contract's enemy type.
     */
    List<HardPvpGroupTemplate> getHardPvpGroupsByType(ContractEnemyType npcType);

    /**
     * Units of one hard PvP group, found by its group id.
     */
    List<HardPvpUnitTemplate> getHardPvpUnitsForGroup(String groupId);

    List<NpcTemplate> getNpcConfigByNpcType(NpcType npcType);

    List<NpcTemplate> getNpcConfigByFractionId(int fractionId);

    List<NpcTemplate> getNpcConfigAllowedForRandomByFractionId(int fractionId);

    /**
     * Looked up by the id an NPC template names in AIClass.
     */
    AIClass getAiClass(String classId);

    /**
     * Matches on reward id, clan building level and NPC class together.
     */
    ClanSuperRewardTemplate findClanSuperReward(String rewardId, int buildingLevel, int npcClass);

}
