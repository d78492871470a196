/*
 * Loads the NPC, AI, hard-PvP, map-group and clan-reward tables in the constructor and builds
 * secondary indexes from them. The indexes group NPCs by type, by fraction and by random-eligible
 * fraction, list each mission's NPCs, sort hard-PvP groups by enemy type, and gather units by
 * group. The NPC map must load before the indexes that read it. The getters are plain map lookups
 * that return the stored lists and give null for unknown keys.
 */
package ru.dordania.datapack.services.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dordania.datapack.domains.AIClass;
import ru.dordania.datapack.loaders.impl.AIClassLoader;
import ru.dordania.datapack.loaders.impl.ClanSuperRewardsLoader;
import ru.dordania.datapack.loaders.impl.HardPvpGroupsLoader;
import ru.dordania.datapack.loaders.impl.HardPvpUnitsLoader;
import ru.dordania.datapack.loaders.impl.MapGroupLoader;
import ru.dordania.datapack.loaders.impl.NPCGenerationLoader;
import ru.dordania.datapack.loaders.impl.NPCGroupLoader;
import ru.dordania.datapack.loaders.impl.NpcLoader;
import ru.dordania.datapack.services.INPCPack;
import ru.dordania.datapack.templates.MapGroup;
import ru.dordania.datapack.templates.contract.ContractEnemyType;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;
import ru.dordania.datapack.templates.npc.ClanSuperRewardTemplate;
import ru.dordania.datapack.templates.npc.HardPvpGroupTemplate;
import ru.dordania.datapack.templates.npc.HardPvpUnitTemplate;
import ru.dordania.datapack.templates.npc.NPCGeneration;
import ru.dordania.datapack.templates.npc.NpcGroup;
import ru.dordania.datapack.templates.npc.NpcTemplate;
import ru.dordania.datapack.templates.npc.NpcType;

public class NPCPack implements INPCPack {
    /**
     * Passed to every loader as its second argument.
     */
    private final String prefix = "";

    private Map<ContractNpcDifficulty, NPCGeneration> npcGeneration;
    private Map<Integer, NpcTemplate> npc;
    private Map<String, AIClass> aiClasses;
    private Map<String, List<NpcTemplate>> npcsByMissionId;
    private Map<ContractEnemyType, List<HardPvpGroupTemplate>> hardPvpGroupsByNpcType;
    private Map<String, List<HardPvpUnitTemplate>> hardPvpUnitsByGroupId;
    private Map<NpcType, List<NpcTemplate>> npcConfigByNpcType;
    private Map<Integer, List<NpcTemplate>> npcConfigByFractionId;
    /**
     * Subset of npcConfigByFractionId holding only templates allowed for random selection.
     */
    private Map<Integer, List<NpcTemplate>> npcConfigAllowedForRandomByFractionId;
    private Map<String, List<ClanSuperRewardTemplate>> clanSuperRewardsByRewardId;

    NPCPack(String resourceUrl) {
        npcGeneration = new NPCGenerationLoader(resourceUrl, prefix).load("npc_generation.json");
        npc = new NpcLoader(resourceUrl, prefix).load("npc.json");
        aiClasses = new AIClassLoader(resourceUrl, prefix).load("ai_classes.json");
        npcConfigByNpcType = new HashMap<>();
        for (NpcTemplate npcTemplate : npc.values()) {
            // NONE templates are not indexed, so getNpcConfigByNpcType(NONE) returns null.
            if (npcTemplate.getNpcType() == NpcType.NONE) {
                continue;
            }
            if (!npcConfigByNpcType.containsKey(npcTemplate.getNpcType())) {
                npcConfigByNpcType.put(npcTemplate.getNpcType(), new ArrayList<>());
            }
            npcConfigByNpcType.get(npcTemplate.getNpcType()).add(npcTemplate);
        }
        npcConfigByFractionId = new HashMap<>();
        npcConfigAllowedForRandomByFractionId = new HashMap<>();

        // Every template goes into its fraction's list; templates allowed for random also go into
        // the second map.
        for (NpcTemplate template : npc.values()) {
            if (!npcConfigByFractionId.containsKey(template.getFractionId())) {
                npcConfigByFractionId.put(template.getFractionId(), new ArrayList<>());
            }

            npcConfigByFractionId.get(template.getFractionId()).add(template);

            if (template.isAllowedForRandom()) {
                if (!npcConfigAllowedForRandomByFractionId.containsKey(template.getFractionId())) {
                    npcConfigAllowedForRandomByFractionId.put(template.getFractionId(), new ArrayList<>());
                }

                npcConfigAllowedForRandomByFractionId.get(template.getFractionId()).add(template);
            }
        }

        // Both tables are kept only as locals keyed by descriptor; only their regrouped values are
        // stored.
        Map<String, HardPvpGroupTemplate> hardPvpGroupByDescriptor = new HardPvpGroupsLoader(resourceUrl, prefix)
                .load("hardpvp_groups.json");
        Map<String, HardPvpUnitTemplate> hardPvpUnitsByDescriptor = new HardPvpUnitsLoader(resourceUrl, prefix)
                .load("hardpvp_units.json");
        npcsByMissionId = new HashMap<>();
        // a mission's NPCs are those of the NPC groups that its map groups name, each group once
        Map<String, List<NpcGroup>> npcGroupsByGroupId = new NPCGroupLoader(resourceUrl, prefix).load("npc_groups.json");
        // A set, so a group named by several map groups of one mission is counted once. For
        // example, map groups naming g1, g1 and g2 give {g1, g2}.
        Map<String, Set<String>> npcGroupIdsByMissionId = new HashMap<>();
        for (List<MapGroup> mapGroups : new MapGroupLoader(resourceUrl, prefix).load("map_groups.json").values()) {
            for (MapGroup mapGroup : mapGroups) {
                // Map groups without a mission id take no part in mission lookups.
                if (mapGroup.getMissionId() != null) {
                    npcGroupIdsByMissionId.computeIfAbsent(mapGroup.getMissionId(), id -> new HashSet<>()).add(mapGroup.getNPCGroup());
                }
            }
        }
        for (Map.Entry<String, Set<String>> entry : npcGroupIdsByMissionId.entrySet()) {
            List<NpcTemplate> missionNpcs = new ArrayList<>();
            // Iterates a HashSet, so the order of a mission's NPCs does not follow the map group
            // order; a group id missing from npc_groups.json adds nothing.
            for (String npcGroupId : entry.getValue()) {
                for (NpcGroup npcGroup : npcGroupsByGroupId.getOrDefault(npcGroupId, Collections.emptyList())) {
                    missionNpcs.add(npc.get(npcGroup.getNpcId()));
                }
            }
            npcsByMissionId.put(entry.getKey(), missionNpcs);
        }

        // Groups hard-PvP groups by the enemy type of their units.
        hardPvpGroupsByNpcType = new HashMap<>();
        for (HardPvpGroupTemplate template : hardPvpGroupByDescriptor.values()) {
            if (!hardPvpGroupsByNpcType.containsKey(template.getUnitsType())) {
                hardPvpGroupsByNpcType.put(template.getUnitsType(), new ArrayList<>());
            }

            hardPvpGroupsByNpcType.get(template.getUnitsType()).add(template);
        }

        // Groups units by the hard-PvP group id they belong to.
        hardPvpUnitsByGroupId = new HashMap<>();
        for (HardPvpUnitTemplate template : hardPvpUnitsByDescriptor.values()) {
            if (!hardPvpUnitsByGroupId.containsKey(template.getGroupId())) {
                hardPvpUnitsByGroupId.put(template.getGroupId(), new ArrayList<>());
            }

            hardPvpUnitsByGroupId.get(template.getGroupId()).add(template);
        }

        clanSuperRewardsByRewardId = new ClanSuperRewardsLoader(resourceUrl, prefix).load("clan_super_rewards.json");
    }

    @Override
    public NPCGeneration getGeneration(ContractNpcDifficulty difficulty) {
        return npcGeneration.get(difficulty);
    }

    @Override
    public NpcTemplate getNpcTemplate(int id) {
        return npc.get(id);
    }

    @Override
    public List<NpcTemplate> getNpcTemplatesByMissionId(String missionId) {
        return npcsByMissionId.get(missionId);
    }

    @Override
    public List<HardPvpGroupTemplate> getHardPvpGroupsByType(ContractEnemyType npcType) {
        return hardPvpGroupsByNpcType.get(npcType);
    }

    @Override
    public List<HardPvpUnitTemplate> getHardPvpUnitsForGroup(String groupId) {
        return hardPvpUnitsByGroupId.get(groupId);
    }

    @Override
    public List<NpcTemplate> getNpcConfigByNpcType(NpcType npcType) {
        return npcConfigByNpcType.get(npcType);
    }

    @Override
    public List<NpcTemplate> getNpcConfigByFractionId(int fractionId) {
        return npcConfigByFractionId.get(fractionId);
    }

    @Override
    public List<NpcTemplate> getNpcConfigAllowedForRandomByFractionId(int fractionId) {
        return npcConfigAllowedForRandomByFractionId.get(fractionId);
    }

    @Override
    public AIClass getAiClass(String classId) {
        return aiClasses.get(classId);
    }

    @Override
    public ClanSuperRewardTemplate findClanSuperReward(String rewardId, int buildingLevel, int npcClass) {
        // A null reward id returns null before any lookup.
        if (rewardId == null) {
            return null;
        }
        // Picks the first reward of this id whose building level and NPC class both match; returns
        // null when none matches or the id is unknown.
        return clanSuperRewardsByRewardId.getOrDefault(rewardId, Collections.emptyList()).stream()
                .filter(r -> r.getBuildingLevel() == buildingLevel && r.getNpcClass() == npcClass)
                .findFirst()
                .orElse(null);
    }
}
