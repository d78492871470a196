/*
 * Loads contract templates and their grouping data, then serves lookups plus a two-level random
 * contract draw. The constructor indexes contracts by id and by descriptor and flattens map groups
 * into an index by their own id. It also records which contract packs each contract belongs to.
 * Finally, for each contract group it builds a shares provider whose entries are weighted
 * providers over one pack's contracts. getRandomContractTemplateByGroupId draws through both
 * levels, and contractsInSameGroup compares pack memberships.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.MercenaryReward;
import ru.dordania.datapack.loaders.impl.ContractGroupLoader;
import ru.dordania.datapack.loaders.impl.ContractLoader;
import ru.dordania.datapack.loaders.impl.ContractWeightLoader;
import ru.dordania.datapack.loaders.impl.MapGroupLoader;
import ru.dordania.datapack.loaders.impl.MercenaryRewardLoader;
import ru.dordania.datapack.loaders.impl.NPCGroupLoader;
import ru.dordania.datapack.services.IContractPack;
import ru.dordania.datapack.templates.MapGroup;
import ru.dordania.datapack.templates.contract.ContractGroup;
import ru.dordania.datapack.templates.contract.ContractTemplate;
import ru.dordania.datapack.templates.contract.ContractWeight;
import ru.dordania.datapack.templates.npc.NpcGroup;

public class ContractPack implements IContractPack {


    private final String prefix = "";

    private final Map<Integer, ContractTemplate> contracts;
    private final Map<String, ContractTemplate> contractsByDescriptor;
    private final Map<String, List<MapGroup>> mapGroupsByMapGroupId;
    private final Map<String, MapGroup> mapGroupsById;
    private final Map<String, RandomValueProvider<RandomValueProvider<ContractTemplate>>> eventContractRandomValueProvider;

    private final Map<String, List<NpcGroup>> npcGroupByNpcGroupId;
    private final Map<Integer, Set<String>> contractGroupCatalog;
    private final Map<String, MercenaryReward> mercenaryRewards;

    ContractPack(String url) {
        contracts = new ContractLoader(url, prefix).load("contracts.json");
        // StreamEx toMap throws IllegalStateException on duplicate keys, so every contract
        // descriptor must be unique.
        contractsByDescriptor = StreamEx.of(contracts.values()).toMap(ContractTemplate::getDescriptor, Function.identity());
        mapGroupsByMapGroupId = new MapGroupLoader(url, prefix).load("map_groups.json");
        mapGroupsById = Maps.newHashMap();

        // Flattens the lists into one index by MapGroup id. If the same id appears in more than
        // one list, the one visited last wins.
        for (List<MapGroup> list : mapGroupsByMapGroupId.values()) {
            for (MapGroup mapGroup : list) {
                mapGroupsById.put(mapGroup.getId(), mapGroup);
            }
        }

        Map<String, List<ContractGroup>> contractGroups = new ContractGroupLoader(url, prefix).load("contract_groups.json");
        Map<String, List<ContractWeight>> contractWeights = new ContractWeightLoader(url, prefix).load("contract_packs.json");

        // contract id -> ids of the contract packs it belongs to
        contractGroupCatalog = contractWeights.values().stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.groupingBy(
                                ContractWeight::getContractId,
                                Collectors.collectingAndThen(Collectors.toSet(),
                                        weights -> weights.stream()
                                                .map(ContractWeight::getContractPackId)
                                                .collect(Collectors.toSet()))
                        ));

        // Builds one weighted provider per contract pack id; each ContractWeight adds the contract
        // looked up by id, with its weight. These must exist before the group providers below,
        // which fetch them by pack id.
        Map<String, RandomValueProvider<ContractTemplate>> contractWeightRandomMap = contractWeights.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> {
            RandomValueProvider<ContractTemplate> weights = RandomValueProvider.forWeights();
            for (ContractWeight contractWeight : entry.getValue()) {
                weights.add(contracts.get(contractWeight.getContractId()), contractWeight.getWeight());
            }
            return weights;
        }));
        // Builds one shares provider per contract group id, created with forShares. Its entries
        // are the pack providers above, each added with its group row's drop chance.
        eventContractRandomValueProvider = contractGroups.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> {
            RandomValueProvider<RandomValueProvider<ContractTemplate>> shares = RandomValueProvider.forShares();
            for (ContractGroup contractGroup : entry.getValue()) {
                shares.add(contractWeightRandomMap.get(contractGroup.getContractPack()), contractGroup.getDropChance());
            }
            return shares;
        }));

        npcGroupByNpcGroupId = new NPCGroupLoader(url, prefix).load("npc_groups.json");
        mercenaryRewards = new MercenaryRewardLoader(url).load("mercenary_reward.json");
    }

    @Override
    public Optional<MercenaryReward> getMercenaryReward(String id) {
        return Optional.ofNullable(mercenaryRewards.get(id));
    }

    @Override
    public ContractTemplate getContractTemplate(int id) {
        return contracts.get(id);
    }

    @Override
    public ContractTemplate getContractTemplate(String descriptor) {
        return contractsByDescriptor.get(descriptor);
    }

    /**
     * Returns an unmodifiable view over the stored values, not a copy, whereas getAllAsMap returns
     * a new HashMap.
     */
    @Override
    public Collection<ContractTemplate> getAll() {
        return Collections.unmodifiableCollection(contracts.values());
    }

    @Override
    public Map<Integer, ContractTemplate> getAllAsMap() {
        return Maps.newHashMap(contracts);
    }

    /**
     * Returns the stored list for the map group id, or null when the id is unknown.
     */
    @Override
    public List<MapGroup> getMapGroups(String id) {
        return mapGroupsByMapGroupId.get(id);
    }

    @Override
    public MapGroup getMapGroup(String id) {
        return mapGroupsById.get(id);
    }

    @Override
    public List<NpcGroup> getNpcGroups(String id) {
        return npcGroupByNpcGroupId.get(id);
    }

    /**
     * First draws a pack provider from the group's shares, then draws a contract from
     * RandomValueProvider.from applied to that provider and filterGetter. An unknown group id
     * falls back to RandomValueProvider.empty(). The result is empty whenever either draw returns
     * empty.
     */
    @Override
    public Optional<ContractTemplate> getRandomContractTemplateByGroupId(String groupId, Function<ContractTemplate, Boolean> filterGetter) {
        return eventContractRandomValueProvider.getOrDefault(groupId, RandomValueProvider.empty())
                .nextRandom()
                .flatMap(provider -> RandomValueProvider.from(provider, filterGetter).nextRandom());
    }

    /**
     * Returns true when the two contracts share at least one contract pack id. Example: packs {p1,
     * p2} and {p2} give true, while {p1} and {p3} give false. A contract listed in no pack has an
     * empty set, so it never matches.
     */
    @Override
    public boolean contractsInSameGroup(ContractTemplate contractTemplate, ContractTemplate secondContractTemplate) {
        Set<String> contract1Groups = contractGroupCatalog.getOrDefault(contractTemplate.getId(), Collections.emptySet());
        Set<String> contract2Groups = contractGroupCatalog.getOrDefault(secondContractTemplate.getId(), Collections.emptySet());

        for (String group : contract1Groups) {
            if(contract2Groups.contains(group)) {
                return true;
            }
        }

        return false;
    }
}
