/*
 * Maps each of an Operator's five attributes to a numeric index and to getters and setters for its
 * value and its action counter. Callers can then loop over or look up attributes without naming
 * accessors. levelUp iterates values() and sorts by getValue, while a stored index is resolved
 * back through getByIndex.
 */
package ru.dordania.datapack.common;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.domains.operator.Operator;

/**
 * Declaration order fixes the order of values(), which callers rely on for iteration and as the
 * tie-break in stable sorts.
 */
public enum StatHelper {
    /**
     * Indexes run from 1 to 5 in declaration order and must stay unique.
     */
    ENDURANCE(1) {
        @Override
        public int getValue(Operator operator) {
            return operator.getEndurance();
        }

        @Override
        public void changeValue(Operator operator, int value) {
            // changeValue adds a delta, so a negative value lowers the stat; every constant
            // follows this pattern.
            operator.setEndurance(operator.getEndurance() + value);
        }

        @Override
        public void setCounter(Operator operator, int value) {
            operator.setEnduranceActionCounter(value);
        }

        @Override
        public int getCounter(Operator operator) {
            return operator.getEnduranceActionCounter();
        }

        @Override
        public void changeCounter(Operator operator, int value) {
            // changeCounter likewise adds to the counter, while setCounter overwrites it.
            operator.setEnduranceActionCounter(operator.getEnduranceActionCounter() + value);
        }
    },
    INTELLIGENCE(2) {
        @Override
        public int getValue(Operator operator) {
            return operator.getIntelligence();
        }

        @Override
        public void changeValue(Operator operator, int value) {
            operator.setIntelligence(operator.getIntelligence() + value);
        }

        @Override
        public void setCounter(Operator operator, int value) {
            operator.setIntelligenceActionCounter(value);
        }

        @Override
        public int getCounter(Operator operator) {
            return operator.getIntelligenceActionCounter();
        }

        @Override
        public void changeCounter(Operator operator, int value) {
            operator.setIntelligenceActionCounter(operator.getIntelligenceActionCounter() + value);
        }
    },
    KNACK(3) {
        @Override
        public int getValue(Operator operator) {
            return operator.getKnack();
        }

        @Override
        public void changeValue(Operator operator, int value) {
            operator.setKnack(operator.getKnack() + value);
        }

        @Override
        public void setCounter(Operator operator, int value) {
            operator.setKnackActionCounter(value);
        }

        @Override
        public int getCounter(Operator operator) {
            return operator.getKnackActionCounter();
        }

        @Override
        public void changeCounter(Operator operator, int value) {
            operator.setKnackActionCounter(operator.getKnackActionCounter() + value);
        }
    },
    PERCEPTION(4) {
        @Override
        public int getValue(Operator operator) {
            return operator.getPerception();
        }

        @Override
        public void changeValue(Operator operator, int value) {
            operator.setPerception(operator.getPerception() + value);
        }

        @Override
        public void setCounter(Operator operator, int value) {
            operator.setPerceptionActionCounter(value);
        }

        @Override
        public int getCounter(Operator operator) {
            return operator.getPerceptionActionCounter();
        }

        @Override
        public void changeCounter(Operator operator, int value) {
            operator.setPerceptionActionCounter(operator.getPerceptionActionCounter() + value);
        }
    },
    STRENGTH(5) {
        @Override
        public int getValue(Operator operator) {
            return operator.getStrength();
        }

        @Override
        public void changeValue(Operator operator, int value) {
            operator.setStrength(operator.getStrength() + value);
        }

        // setCounter replaces the counter outright; levelUp uses it to zero all counters on every
        // level.
        @Override
        public void setCounter(Operator operator, int value) {
            operator.setStrengthActionCounter(value);
        }

        @Override
        public int getCounter(Operator operator) {
            return operator.getStrengthActionCounter();
        }

        @Override
        public void changeCounter(Operator operator, int value) {
            operator.setStrengthActionCounter(operator.getStrengthActionCounter() + value);
        }
    };

    /**
     * Built once during class initialisation, after all constants exist. Collectors.toMap throws
     * IllegalStateException on a repeated index, so a new constant needs its own index.
     */
    private static final Map<Integer, StatHelper> map = Arrays
            .stream(values())
            .collect(Collectors.toMap(StatHelper::getIndex, Function.identity()));

    StatHelper(int index) {
        this.index = index;
    }

    /**
     * Unknown indexes, including 0 and negatives, throw IllegalArgumentException; indexExists
     * tests an index without throwing.
     */
    public static StatHelper getByIndex(int index) {
        StatHelper stat = map.get(index);
        if (stat == null) {
            throw new IllegalArgumentException("Not found Stat with index=" + index);
        }

        return stat;
    }

    public static boolean indexExists(int index) {
        return map.containsKey(index);
    }

    public int getIndex() {
        return index;
    }

    public abstract int getValue(Operator operator);

    public abstract void changeValue(Operator operator, int value);

    /**
     * Deprecated, yet still implemented for every constant and still called by levelUp.
     */
    @Deprecated
    public abstract void setCounter(Operator operator, int value);

    @Deprecated
    public abstract int getCounter(Operator operator);

    @Deprecated
    public abstract void changeCounter(Operator operator, int value);

    private final int index;
}
