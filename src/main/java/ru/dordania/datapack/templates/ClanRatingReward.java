/*
 * Holds the reward for one clan rating position: a PvP currency amount and an item reward map. Its
 * setters exist only on the mutable subclass returned by getBuilder. That subclass is itself a
 * ClanRatingReward, so the builder object is the finished reward, and its chained setters keep
 * changing it.
 */
package ru.dordania.datapack.templates;

import java.util.Map;

public class ClanRatingReward {
    protected int clanRatingPosition;
    protected int PvPCurrency;
    protected Map<Integer, Integer> itemRewards;

    public static MutableClanRatingReward getBuilder() {
        return new MutableClanRatingReward();
    }

    public int getClanRatingPosition() {
        return clanRatingPosition;
    }

    public int getPvPCurrency() {
        return PvPCurrency;
    }

    public Map<Integer, Integer> getItemRewards() {
        return itemRewards;
    }

    public static final class MutableClanRatingReward extends ClanRatingReward {

        /**
         * Private, so getBuilder is the only source of a builder. A plain ClanRatingReward made by
         * its implicit constructor has no setters and keeps default values.
         */
        private MutableClanRatingReward() {
        }

        public ClanRatingReward.MutableClanRatingReward setClanRatingPosition(int clanRatingPosition) {
            this.clanRatingPosition = clanRatingPosition;
            return this;
        }

        public ClanRatingReward.MutableClanRatingReward setPvPCurrency(int pvPCurrency) {
            PvPCurrency = pvPCurrency;
            return this;
        }

        /**
         * Keeps the caller's map by reference, not a copy.
         */
        public ClanRatingReward.MutableClanRatingReward setItemRewards(Map<Integer, Integer> itemRewards) {
            this.itemRewards = itemRewards;
            return this;
        }
    }
}
