/*
 * Checks the contract pack built from the shared templates directory. It covers id and descriptor
 * lookups, map, NPC and mercenary lookups, the weighted random draw of a contract from a group,
 * the same-group test, and the load failure on a repeated descriptor. Each test builds its own
 * pack through pack(). The draw tests count outcomes over hundreds of draws, so random results are
 * checked by which ids occur rather than by exact values.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dordania.datapack.services.IContractPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.MapGroup;
import ru.dordania.datapack.templates.contract.ContractTemplate;

class ContractPackTest {

    private static IContractPack pack() {
        // Loads a whole DataPack through an anonymous subclass with no overrides and keeps only
        // its contract part.
        return new DataPack(DataPackTest.TEMPLATES) {}.getContractPack();
    }

    /** Draws n times and counts the results by contract id, 0 standing for an empty draw. */
    private static Map<Integer, Integer> draw(IContractPack pack, String groupId, Function<ContractTemplate, Boolean> filter, int n) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (int i = 0; i < n; i++) {
            // An empty draw maps to key 0, and merge adds 1 to that key's count, starting it at 1
            // the first time the key is seen.
            counts.merge(pack.getRandomContractTemplateByGroupId(groupId, filter).map(ContractTemplate::getId).orElse(0), 1, Integer::sum);
        }
        return counts;
    }

    @Test
    void looksUpContractsMapGroupsNpcGroupsAndMercenaryRewards() {
        IContractPack pack = pack();

        assertEquals("contract_2", pack.getContractTemplate(2).getDescriptor());
        assertEquals(3, pack.getContractTemplate("contract_3").getId());
        assertEquals(4, pack.getAll().size());
        // getAll is a read-only view, while getAllAsMap hands out a copy, so clearing the copy
        // leaves the pack's four contracts in place.
        assertThrows(UnsupportedOperationException.class, () -> pack.getAll().clear());
        Map<Integer, ContractTemplate> copy = pack.getAllAsMap();
        copy.clear();
        assertEquals(4, pack.getAllAsMap().size());

        assertEquals(List.of("mg1_a", "mg1_b"), pack.getMapGroups("mg1").stream().map(MapGroup::getId).collect(Collectors.toList()));
        assertEquals("mg1", pack.getMapGroup("mg1_b").getMapGroupId());
        assertEquals(2, pack.getNpcGroups("ng1").size());
        assertEquals("merc2", pack.getMercenaryReward("merc2").orElseThrow().getMercId());
    }

    @Test
    void drawsAContractOfTheGroup() {
        IContractPack pack = pack();

        ContractTemplate drawn = pack.getRandomContractTemplateByGroupId("g1", c -> true).orElseThrow();
        assertTrue(Set.of(1, 2, 3).contains(drawn.getId()));
        assertTrue(pack.contractsInSameGroup(pack.getContractTemplate(1), pack.getContractTemplate(2)));
    }

    @Test
    void drawFollowsDropChancesWeightsAndFilter() {
        IContractPack pack = pack();

        // g1: p1 {1: w1, 2: w9} and p2 {2, 3} at 0.5 each: never empty, contract 2 far more often than 1, p2 reached
        Map<Integer, Integer> g1 = draw(pack, "g1", c -> true, 400);
        // No 0 key means no draw came back empty; contract 1 has about a 0.5 × 0.1 = 5% chance per
        // draw, about 20 of 400, so it still shows up.
        assertEquals(Set.of(1, 2, 3), g1.keySet());
        // From p1 alone contract 2 expects about 0.5 × 0.9 × 400 = 180 draws against about 20 for
        // contract 1, well above the threefold bound; the map is printed as the failure message.
        assertTrue(g1.get(2) > 3 * g1.get(1), g1.toString());

        // g2: only p2 at 0.5, a share of 1, so some draws come back empty
        assertEquals(Set.of(0, 2, 3), draw(pack, "g2", c -> true, 200).keySet());

        // the filter applies inside the drawn pack: p2 has no contract 1, so its draws are empty
        assertEquals(Set.of(0, 1), draw(pack, "g1", c -> c.getId() == 1, 200).keySet());

        assertEquals(Optional.empty(), pack.getRandomContractTemplateByGroupId("unknown", c -> true));
        // An unknown group id yields null here, not an empty list, unlike the empty Optional of
        // the draw above.
        assertNull(pack.getMapGroups("unknown"));
    }

    @Test
    void contractsShareAGroupOnlyThroughACommonPack() {
        IContractPack pack = pack();
        ContractTemplate c1 = pack.getContractTemplate(1);
        ContractTemplate c2 = pack.getContractTemplate(2);
        ContractTemplate c3 = pack.getContractTemplate(3);
        ContractTemplate c4 = pack.getContractTemplate(4);

        assertTrue(pack.contractsInSameGroup(c3, c2));  // c2 is in p1 and p2, c3 in p2
        assertFalse(pack.contractsInSameGroup(c1, c3));
        // A contract needs a pack in common even with itself, so c4 is not in the same group as
        // c4.
        assertFalse(pack.contractsInSameGroup(c4, c4)); // in no pack
    }

    @Test
    void repeatedDescriptorFailsTheLoad(@TempDir Path dir) throws IOException {
        // Copies every fixture file into the fresh temporary directory so the load finds all it
        // needs; the try block closes the directory stream.
        try (var files = Files.list(Path.of(DataPackTest.TEMPLATES))) {
            for (Path file : files.collect(Collectors.toList())) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // This has to follow the copy loop, because Files.copy without a replace option throws if
        // the target exists. writeString then overwrites the copied contracts file with two
        // contracts that share a descriptor.
        Files.writeString(dir.resolve("contracts.json"), "[{\"id\": 1, \"descriptor\": \"same\"}, {\"id\": 2, \"descriptor\": \"same\"}]");

        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new DataPack(dir.toString()) {});
        // The message must quote the repeated descriptor.
        assertTrue(error.getMessage().contains("'same'"), error.getMessage());
    }
}
