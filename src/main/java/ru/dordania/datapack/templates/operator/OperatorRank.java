/*
 * Fixed ladder of twelve ranks with levels 1 to 12, plus a static level-to-rank index built when
 * the enum loads.
 */
package ru.dordania.datapack.templates.operator;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

@Getter
public enum OperatorRank {
    PRIVATE(1),
    SPECIALIST(2),
    CORPORAL(3),
    SERGEANT(4),
    MASTER_SERGEANT(5),
    ENSIGN(6),
    LIEUTENANT(7),
    SENIOR_LIEUTENANT(8),
    CAPTAIN(9),
    MAJOR(10),
    LIEUTENANT_COLONEL(11),
    COLONEL(12);

    private int level;

    /**
     * Collectors.toMap fails class initialisation with IllegalStateException if two constants
     * share a level, so levels must stay unique.
     */
    private static Map<Integer, OperatorRank> mapByLevel = Arrays.stream(OperatorRank.values())
            .collect(Collectors.toMap(OperatorRank::getLevel, Function.identity()));

    OperatorRank(int level) {
        this.level = level;
    }

    /**
     * Throws IllegalArgumentException for levels not in the index, such as 0 or 13. As an instance
     * method it is called through any constant: PRIVATE.getByLevel(5) returns MASTER_SERGEANT.
     */
    public OperatorRank getByLevel(int level) {
        return Optional.ofNullable(mapByLevel.get(level)).orElseThrow(() -> new IllegalArgumentException("for argument " + level));
    }
}
