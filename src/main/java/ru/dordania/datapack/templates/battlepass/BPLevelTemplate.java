/*
 * Describes one battle pass level: its number, an experience value, and a map from an integer mode
 * to that mode's BPLevelReward. It is filled through the chained setters of MutableBPLevelTemplate
 * and read through the getters.
 */
package ru.dordania.datapack.templates.battlepass;

import java.util.Map;
import java.util.Optional;

public class BPLevelTemplate {

    protected int level;
    protected long exp;
    protected Map<Integer, BPLevelReward> reward;

    public int getLevel() {
        return level;
    }

    public long getExp() {
        return exp;
    }

    /**
     * A mode with no key gives an empty Optional. If setReward was never called the map is null,
     * and get throws NullPointerException.
     */
    public Optional<BPLevelReward> getReward(int mode) {
        return Optional.ofNullable(reward.get(mode));
    }

    public static MutableBPLevelTemplate getBuilder() {
        return new MutableBPLevelTemplate();
    }

    public static final class MutableBPLevelTemplate extends BPLevelTemplate {

        public MutableBPLevelTemplate setLevel(int level) {
            this.level = level;
            return this;
        }

        public MutableBPLevelTemplate setExp(long exp) {
            this.exp = exp;
            return this;
        }

        /**
         * Stores the caller's map reference, so later edits to that map show through getReward.
         */
        public MutableBPLevelTemplate setReward(Map<Integer, BPLevelReward> reward) {
            this.reward = reward;
            return this;
        }
    }
}
