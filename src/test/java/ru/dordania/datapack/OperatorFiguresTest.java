/*
 * Checks the figures derived from an operator's stats and the two weighted random pickers that the
 * pack code uses. A pack is built once from the shared test templates before any test runs. The
 * figure tests then read its effects only through the static math, the stat helper and the
 * operator's own getters. The random tests draw thousands of times and assert proportions with
 * wide margins, so they check the weighting without fixing a seed.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import ru.dordania.datapack.common.IntWeightedRandomizer;
import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.common.StatHelper;
import ru.dordania.datapack.common.StatsMath;
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.services.impl.DataPack;

class OperatorFiguresTest {

    static {
        // The instance is discarded. Building it in a static initializer makes it run before any
        // test method reads the stat figures below.
        new DataPack(DataPackTest.TEMPLATES) {};
    }

    /**
     * Fixed stats shared by the figure tests; every expected number below assumes exactly these
     * values.
     */
    private static Operator operator() {
        Operator operator = new Operator();
        operator.setStrength(5);
        operator.setPerception(4);
        operator.setIntelligence(10);
        operator.setKnack(3);
        operator.setEndurance(6);
        return operator;
    }

    @Test
    void statsMathUsesLoadedConstants() {
        Operator operator = operator();
        // The expected values depend on the stats above together with the constants in the
        // template folder, so changing either means recomputing them.
        assertEquals(100, StatsMath.calcHp(operator));
        assertEquals(19, StatsMath.calcDetectionRadius(operator));
        assertEquals(0.15, StatsMath.calcCritChance(operator), 1e-9);
        assertEquals(0.06, StatsMath.calcFortitude(operator), 1e-9);
        assertEquals(3, StatsMath.calcThrowRange(operator));
        assertEquals(0.16, StatsMath.calcCriticalStateChance(operator), 1e-9);
    }

    @Test
    void currentHpRecoversOnePointPerHealTime() {
        Operator operator = operator();
        operator.setNeedHealingHP(30);
        // Full HP is 100 and 30 still needs healing, so HP starts at 70. Fifty seconds later the
        // expected 75 means 5 points came back, about one point per 10,000 ms.
        operator.setStartTimeHealingHP(Instant.now().toEpochMilli() - 50_000);
        assertEquals(75, operator.getCurrentHp());
        // The 1,000,000 ms is far more than the roughly 300,000 ms needed for all 30 points, so HP
        // stops at the 100 maximum.
        operator.setStartTimeHealingHP(Instant.now().toEpochMilli() - 1_000_000);
        assertEquals(100, operator.getCurrentHp());
    }

    @Test
    void statHelperReachesEachStat() {
        Operator operator = operator();
        // Indexes start at 1: KNACK is third in the order shown on the next line, 0 does not
        // exist, and 6 is one past the five stats.
        assertEquals(StatHelper.KNACK, StatHelper.getByIndex(3));
        // The order of values() is endurance, intelligence, knack, perception, strength, as read
        // back from operator().
        assertEquals(List.of(6, 10, 3, 4, 5), List.of(StatHelper.values()).stream().map(stat -> stat.getValue(operator)).collect(Collectors.toList()));
        // Perception goes from 4 to 2; the change is added to the stored stat.
        StatHelper.PERCEPTION.changeValue(operator, -2);
        assertEquals(2, operator.getPerception());
        StatHelper.STRENGTH.setCounter(operator, 4);
        StatHelper.STRENGTH.changeCounter(operator, 1);
        assertEquals(5, StatHelper.STRENGTH.getCounter(operator));
        assertFalse(StatHelper.indexExists(0));
        assertThrows(IllegalArgumentException.class, () -> StatHelper.getByIndex(6));
    }

    /**
     * Groups 4000 draws by their Optional result, so draws that give nothing are counted under
     * Optional.empty().
     */
    private static <T> Map<Optional<T>, Long> draw(RandomValueProvider<T> provider) {
        return IntStream.range(0, 4000).mapToObj(i -> provider.nextRandom())
                .collect(Collectors.groupingBy(value -> value, Collectors.counting()));
    }

    @Test
    void randomValueProviderDrawsByWeightAndLeavesRoomForNothing() {
        RandomValueProvider<String> weights = RandomValueProvider.forWeights();
        weights.add("a", 1);
        weights.add("b", 3);
        weights.add("never", 0);
        Map<Optional<String>, Long> counts = draw(weights);
        // Exactly two keys means the zero-weight entry is never drawn, and that plain weights
        // never give an empty draw.
        assertEquals(2, counts.size());
        // With weights 1 and 3, about 1000 and 3000 of the draws are expected; "more than twice"
        // leaves a wide margin for chance.
        assertTrue(counts.get(Optional.of("b")) > 2 * counts.get(Optional.of("a")), counts.toString());

        RandomValueProvider<String> chances = RandomValueProvider.forChances();
        chances.add("a", 30);
        chances.add("b", 20);
        // Chances are out of 100: 30 plus 20 leaves 50, so about half of the 4000 draws, around
        // 2000, come out empty.
        long empty = draw(chances).get(Optional.<String>empty());
        assertTrue(empty > 1600 && empty < 2400, "empty draws " + empty);

        RandomValueProvider<String> onlyB = RandomValueProvider.from(chances, value -> value.equals("b"));
        Map<Optional<String>, Long> filtered = draw(onlyB);
        assertFalse(filtered.containsKey(Optional.of("a")));
        // The filter removes "a" without handing its 30 to "b", so b keeps its 20 and empty draws
        // grow to about 80.
        assertTrue(filtered.get(Optional.<String>empty()) > filtered.get(Optional.of("b")));

        RandomValueProvider<Integer> shares = RandomValueProvider.forShares();
        // The strings map to 1 and 2 and then to shares of 0.25 and 0.5, which leaves 0.25 for
        // empty draws.
        shares.addAll(List.of("1", "2"), Integer::valueOf, value -> value / 4.0);
        assertTrue(draw(shares).containsKey(Optional.<Integer>empty()));

        assertFalse(RandomValueProvider.empty().nextRandom().isPresent());
        assertThrows(UnsupportedOperationException.class, () -> RandomValueProvider.<String>empty().add("a", 1));
    }

    @Test
    void intWeightedRandomizerAddsRemovesAndDraws() {
        IntWeightedRandomizer<String> randomizer = new IntWeightedRandomizer<>();
        assertNull(randomizer.getRandomValue());
        // Zero weights and null values are both rejected at insert time.
        assertThrows(IllegalArgumentException.class, () -> randomizer.addChance(0, "zero"));
        assertThrows(IllegalArgumentException.class, () -> randomizer.addChance(1, null));
        randomizer.addChance(1, "a");
        randomizer.addChance(5, "b");
        // The copy is taken before "b" is removed, so it still holds both entries. The second
        // removal returns false because nothing is left to remove.
        IntWeightedRandomizer<String> copy = new IntWeightedRandomizer<>(randomizer);
        assertTrue(randomizer.removeChance("b"));
        assertFalse(randomizer.removeChance("b"));
        for (int i = 0; i < 100; i++) {
            assertEquals("a", randomizer.getRandomValue());
        }
        // The values come back in the order they were added.
        assertEquals(List.of("a", "b"), copy.getAllValues());
        long b = IntStream.range(0, 600).filter(i -> copy.getRandomValue().equals("b")).count();
        // Weights 1 and 5 give "b" about 5/6 of 600 draws, around 500; 400 is a loose lower bound.
        assertTrue(b > 400, "b drawn " + b);
    }
}
