/*
 * Looks up contract templates, map groups, NPC groups and mercenary rewards, and draws random contracts by group.
 */
package ru.dordania.datapack.services;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import ru.dordania.datapack.domains.MercenaryReward;
import ru.dordania.datapack.templates.MapGroup;
import ru.dordania.datapack.templates.contract.ContractTemplate;
import ru.dordania.datapack.templates.npc.NpcGroup;

public interface IContractPack {

    /**
     * Empty Optional when no reward has that mercenary id.
     */
    Optional<MercenaryReward> getMercenaryReward(String id);

    ContractTemplate getContractTemplate(int id);

    /**
     * Same lookup as by int id, but keyed by the contract's descriptor string.
     */
    ContractTemplate getContractTemplate(String descriptor);

    Collection<ContractTemplate> getAll();

    Map<Integer, ContractTemplate> getAllAsMap();

    List<MapGroup> getMapGroups(String id);

    MapGroup getMapGroup(String id);

    List<NpcGroup> getNpcGroups(String id);

    /**
     * Draws one contract for the group, where ContractGroup rows give each contract pack of the
     * group its drop chance; filterGetter yields a Boolean per template, and the Optional means
     * the draw can come back with nothing.
     */
    Optional<ContractTemplate> getRandomContractTemplateByGroupId(String groupId, Function<ContractTemplate, Boolean> filterGetter);

    /**
     * Answers whether the two templates belong to one contract group.
     */
    boolean contractsInSameGroup(ContractTemplate contractTemplate, ContractTemplate secondContractTemplate);

}
