/*
 * Draws a value at random from weighted entries and can leave room for no result. Each added value
 * is stored under its cumulative weight in a sorted map, so a uniform draw is resolved by one
 * ceiling lookup. maxChance sets a fixed scale, 100 for chances, 1 for shares and 0 for plain
 * weights, which is compared with the total at draw time.
 */
package ru.dordania.datapack.common;

import com.google.common.collect.Maps;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

public class RandomValueProvider<T> {
    /**
     * Keys are strictly increasing running totals. Each entry keeps its value and its own weight
     * so from can rebuild the totals.
     */
    private final NavigableMap<Double, AbstractMap.SimpleEntry<T, Double>> map = Maps.newTreeMap();
    private double calculatedMaxWeight;
    private final double maxChance;
    private static final RandomValueProvider<Object> EMPTY = new EmptyRandomValueProvider<>(0);

    private RandomValueProvider(double maxChance) {
        this.maxChance = maxChance;
    }

    /**
     * Keeps the source's scale and re-adds the passing entries in ascending key order, so the
     * cumulative totals are rebuilt for the smaller set.
     */
    public static <T> RandomValueProvider<T> from(RandomValueProvider<T> from, Function<T, Boolean> checker) {
        RandomValueProvider<T> to = new RandomValueProvider<>(from.getMaxChance());

        Collection<AbstractMap.SimpleEntry<T, Double>> entries = from.getEntries();
        for (AbstractMap.SimpleEntry<T, Double> entry : entries) {
            if (checker.apply(entry.getKey())) {
                to.add(entry.getKey(), entry.getValue());
            }
        }

        return to;
    }

    private Collection<AbstractMap.SimpleEntry<T, Double>> getEntries() {
        return map.values();
    }

    public static <T> RandomValueProvider<T> forWeights() {
        return new RandomValueProvider<>(0);
    }

    public static <T> RandomValueProvider<T> forChances() {
        return new RandomValueProvider<>(100);
    }

    public static <T> RandomValueProvider<T> forShares() {
        return new RandomValueProvider<>(1);
    }

    /**
     * Weights of 0 or less are skipped and never take a slot. Repeated values get separate slots,
     * and their chances add up.
     */
    public void add(T value, double weight) {
        if (weight > 0) {
            calculatedMaxWeight += weight;
            map.put(calculatedMaxWeight, new AbstractMap.SimpleEntry<>(value, weight));
        }
    }

    public <E> void addAll(Collection<E> values, Function<E, T> valueExtractor, Function<T, Double> weightExtractor) {
        values.forEach(object -> {
            T value = valueExtractor.apply(object);
            // The weight is taken from the extracted value, not from the source element.
            add(value, weightExtractor.apply(value));
        });
    }

    public Optional<T> nextRandom() {
        // The scale is maxChance only when it is positive and above the total; otherwise the total
        // is used. E.g. forChances with A=30 and B=20 gives keys 30 and 50: a draw of 40 yields B,
        // a draw of 70 finds no key and yields empty, so half the draws return nothing.
        double maxWeight = maxChance > 0 && calculatedMaxWeight < maxChance ? maxChance : calculatedMaxWeight;
        double value = ThreadLocalRandom.current().nextDouble() * maxWeight;
        // With nothing added the map is empty, so the lookup returns null and the result is empty.
        Map.Entry<Double, AbstractMap.SimpleEntry<T, Double>> ceilingEntry = map.ceilingEntry(value);

        return ceilingEntry == null ? Optional.empty() : Optional.of(ceilingEntry.getValue())
                .map(AbstractMap.SimpleEntry::getKey);
    }

    /**
     * One shared instance serves every type parameter. The cast never surfaces a wrong type,
     * because this instance holds no values and never returns one.
     */
    @SuppressWarnings("unchecked")
    public static <T> RandomValueProvider<T> empty() {
        return (RandomValueProvider<T>) EMPTY;
    }

    private double getMaxChance() {
        return maxChance;
    }

    /**
     * Throws UnsupportedOperationException on add, and therefore on addAll too, and always draws
     * empty.
     */
    private static class EmptyRandomValueProvider<T> extends RandomValueProvider<T> {

        private EmptyRandomValueProvider(double maxChance) {
            super(maxChance);
        }

        @Override
        public void add(Object value, double weight) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<T> nextRandom() {
            return Optional.empty();
        }
    }
}
