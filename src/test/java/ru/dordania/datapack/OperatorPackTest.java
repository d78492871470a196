/*
 * Exercises the operator pack built from the shared test templates. It covers lookups by id, name
 * and type, the exceptions or nulls returned for unknown ids, and the random pickers that are
 * weighted by chance. A fresh pack is loaded for each test method, because JUnit creates a new
 * test instance per method by default. The last test copies the templates into a temporary folder
 * and replaces two files, so it can check that zero-chance rows are never picked.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dordania.datapack.domains.operator.EquipmentSlot;
import ru.dordania.datapack.domains.operator.OperatorRarity;
import ru.dordania.datapack.domains.operator.UnitTraitGroupType;
import ru.dordania.datapack.domains.operator.UnitTraitType;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.Sex;
import ru.dordania.exceptions.ErrorException;

class OperatorPackTest {

    /**
     * An instance field, so every test method works on its own freshly loaded pack.
     */
    private final IOperatorPack pack = new DataPack(DataPackTest.TEMPLATES) {}.getOperatorPack();

    @Test
    void looksUpTemplates() {
        assertEquals("Sniper", pack.getClass(2).getDescriptor());
        // Lookup by name ignores letter case.
        assertEquals(2, pack.getClass("sNIPER").getId());
        assertEquals(1, pack.getStartRank().getId());
        // Rank 2 begins somewhere above 999 experience and at or below 1500.
        assertEquals(2, pack.getRankForExperience(1500).getId());
        assertEquals(1, pack.getRankForExperience(999).getId());
        assertEquals(3, pack.getRarityByName(OperatorRarity.ELITE).getId());
        assertEquals("rare", pack.getRarity(2).getDescriptor());
        assertEquals(2, pack.getFractions().size());
        // Only fraction 1, of the two fractions, can be chosen for a random NPC.
        assertEquals(List.of(1), pack.getFractionsForRandomNpc().stream().map(f -> f.getId()).collect(Collectors.toList()));
        assertEquals("southern", pack.getNationality(2).getDescriptor());
        assertEquals(Sex.female, pack.getGender(2).getSex());
        assertEquals(2, pack.getRace(2).getSkinIndex());
        assertFalse(pack.getAvatar("old_man").isAvailable());
        assertEquals(7, pack.getSpikeDistribution(3).getMinStrength());
        assertEquals(102, pack.getStartEquipment(1, 1, 2).get().getStartEquipment().get(0));
        // A combination with no start equipment gives an empty Optional, not an exception.
        assertFalse(pack.getStartEquipment(2, 1, 2).isPresent());
        assertEquals(102, pack.getDefaultEquipment(pack.getClass(2)).getEquipment(EquipmentSlot.SLOT0));
        assertEquals(2, pack.getFirstUnitsGenerations(1).size());
        assertEquals("head_02", pack.getOperatorDecoration(2).get().getUnitSkinPart().getGuid());
        assertEquals(7, pack.getOperatorDecorationByGUID("arms_01").getId());
        assertEquals(2, pack.getClassDecorations(2).size());
        // A class with no decorations gives an empty collection rather than an error.
        assertTrue(pack.getClassDecorations(1).isEmpty());
        assertEquals(3, pack.getBodyKitSets().size());
        assertEquals("goggles", pack.getHeadKit(2).getDescriptor());
        assertEquals(List.of(3), pack.getHeadKitByPriority(3).stream().map(k -> k.getId()).collect(Collectors.toList()));
        assertEquals("v_woman_1", pack.getVoice(3).getGuid());
        assertEquals(UnitTraitGroupType.Personality, pack.getUnitTraitByType(UnitTraitType.Cautious).getUnitTraitGroupType());
        assertEquals(300, pack.getOperatorRecoveryPrice(20, 2));
    }

    @Test
    void unknownTemplatesThrow() {
        assertThrows(ErrorException.class, () -> pack.getClass(99));
        assertThrows(ErrorException.class, () -> pack.getClass("nobody"));
        assertThrows(ErrorException.class, () -> pack.getVoice(99));
        assertThrows(ErrorException.class, () -> pack.getSpikeDistribution(99));
        // These two calls are only expected to throw some RuntimeException, not the ErrorException
        // used by the lookups above.
        assertThrows(RuntimeException.class, () -> pack.getNationality(99));
        assertThrows(RuntimeException.class, () -> pack.getFraction(99));
        // Rarity 1 has no non-base class to offer, so the call gives null instead of throwing.
        assertNull(pack.getNextNotBaseClass(pack.getRarity(1)));
    }

    @Test
    void picksAtRandom() {
        // Each random pick is repeated 200 times, so a wrong outcome that is merely unlikely still
        // shows up.
        for (int i = 0; i < 200; i++) {
            // Medic is a base class with chance 0 and is never drawn
            assertTrue(Set.of(1, 2).contains(pack.getNextBaseClass().getId()));
            assertTrue(Set.of(4, 5).contains(pack.getNextNotBaseClass(pack.getRarity(2)).getId()));
            // With the test templates, each of these picks has a single possible result, so an
            // exact value can be asserted even though the call is random.
            assertEquals(2, pack.getNextRace(2).getId());
            assertEquals(2, pack.getGenderByClass(3).getId());
            assertEquals(Sex.male, pack.getGenderByClass(1, Sex.male).getSex());
            // Name 1 paired with gender 2 must always produce a surname ending in "a".
            assertTrue(pack.getName(1, 2).getSurname().endsWith("a"));
            assertEquals("dark_woman", pack.getNextAvatar(pack.getRace(2), pack.getGender(2)).getAvatarName());
            assertEquals(UnitTraitGroupType.Background, pack.getRandomUnitTraitByGroupType(UnitTraitGroupType.Background).getUnitTraitGroupType());
            assertTrue(pack.getRandomBodyKitSetForPlayer().isAvailableToPlayer());
            assertTrue(pack.getRandomHeadKit().getPriority() > 0);
            // The female voice flagged for the player is 3; the male call only needs some player
            // voice.
            assertEquals(3, pack.getVoiceForPlayer(Sex.female, true).getId());
            assertTrue(pack.getVoiceForPlayer(Sex.male, false).isPlayer());
            assertNotNull(pack.getNextFraction());
            assertNotNull(pack.getNextGender());
            assertNotNull(pack.getRandomBodyKitSet());
        }
        Map<Integer, Long> rarities = IntStream.range(0, 2000).mapToObj(i -> pack.getNextRarity().getId())
                .collect(Collectors.groupingBy(id -> id, Collectors.counting()));
        // Over 2000 draws the rarities must come out in falling order, common above rare above
        // elite. Only the order is asserted, not exact shares.
        assertTrue(rarities.get(1) > rarities.get(2) && rarities.get(2) > rarities.get(3), rarities.toString());
        Set<Integer> classes = IntStream.range(0, 200).mapToObj(i -> pack.getNextBaseClass())
                .map(ClassTemplate::getId).collect(Collectors.toSet());
        // Both base classes with a nonzero chance must appear within 200 draws, and Medic never.
        assertEquals(Set.of(1, 2), classes);
    }

    @Test
    void zeroChanceRaritiesAndTraitsAreNeverDrawn(@TempDir Path dir) throws IOException {
        // The templates are copied first so that the loader finds all its other files unchanged
        // next to the two replaced below.
        try (Stream<Path> files = Files.list(Path.of(DataPackTest.TEMPLATES))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // Rare gets chance 0, while common and elite share the rest equally.
        Files.writeString(dir.resolve("rarities.json"), "[{\"id\": 1, \"descriptor\": \"common\", \"chance\": 0.5},"
                + " {\"id\": 2, \"descriptor\": \"rare\", \"chance\": 0}, {\"id\": 3, \"descriptor\": \"elite\", \"chance\": 0.5}]");
        // One trait in each group, Scientist and Cautious, gets chance 0.
        Files.writeString(dir.resolve("units_traits.json"), "[{\"unitTraitType\": \"Soldier\", \"unitTraitGroupType\": \"Background\", \"chance\": 1},"
                + " {\"unitTraitType\": \"Scientist\", \"unitTraitGroupType\": \"Background\", \"chance\": 0},"
                + " {\"unitTraitType\": \"Criminal\", \"unitTraitGroupType\": \"Background\", \"chance\": 1},"
                + " {\"unitTraitType\": \"Brave\", \"unitTraitGroupType\": \"Personality\", \"chance\": 1},"
                + " {\"unitTraitType\": \"Cautious\", \"unitTraitGroupType\": \"Personality\", \"chance\": 0},"
                + " {\"unitTraitType\": \"Aggressive\", \"unitTraitGroupType\": \"Personality\", \"chance\": 1}]");
        // This pack is separate from the field and is read only from the temporary copy.
        IOperatorPack zeroChancePack = new DataPack(dir.toString()) {}.getOperatorPack();

        // 200 draws must produce both nonzero rarities and never rarity 2.
        assertEquals(Set.of(1, 3), IntStream.range(0, 200).mapToObj(i -> zeroChancePack.getNextRarity().getId()).collect(Collectors.toSet()));
        // the order of a group's traits varies from run to run; a chance-0 trait must never take another's place
        assertEquals(Set.of(UnitTraitType.Soldier, UnitTraitType.Criminal), IntStream.range(0, 200)
                .mapToObj(i -> zeroChancePack.getRandomUnitTraitByGroupType(UnitTraitGroupType.Background).getUnitTraitType()).collect(Collectors.toSet()));
        assertEquals(Set.of(UnitTraitType.Brave, UnitTraitType.Aggressive), IntStream.range(0, 200)
                .mapToObj(i -> zeroChancePack.getRandomUnitTraitByGroupType(UnitTraitGroupType.Personality).getUnitTraitType()).collect(Collectors.toSet()));
    }
}
