/*
 * Uniform and weighted random picks. A weighted map holds running totals of the weights as its
 * keys, so a uniform draw below the last key lands on each entry in proportion to its weight.
 */
package ru.dordania.datapack.common;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    /**
     * Both ends are included.
     */
    public static int getRandomInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static <T> T getRandomListItem(List<T> list) {
        return list.get(ThreadLocalRandom.current().nextInt(list.size()));
    }

    public static <T> T getRandomArrayItem(T[] array) {
        return array[ThreadLocalRandom.current().nextInt(array.length)];
    }

    /**
     * Returns null for a null or empty map.
     */
    public static <T> Map.Entry<Double, T> getRandomWeightedNavigableMapEntry(NavigableMap<Double, T> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        return map.ceilingEntry(ThreadLocalRandom.current().nextDouble() * map.lastKey());
    }

    public static <T> T getRandomWeightedNavigableMapValue(NavigableMap<Double, T> map) {
        Map.Entry<Double, T> entry = getRandomWeightedNavigableMapEntry(map);
        return entry == null ? null : entry.getValue();
    }
}
