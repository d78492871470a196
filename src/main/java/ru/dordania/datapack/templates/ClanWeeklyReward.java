/*
 * Holds one weekly clan reward row: building level, reward level, clan points, activity bonus and
 * an item reward map. Values are set through the MutableClanWeeklyReward from getBuilder. That
 * object is a subclass, so it is the reward itself, and each setter returns it for chaining.
 * Fields never set keep Java defaults: zero for ints and null for the map.
 */
package ru.dordania.datapack.templates;

import java.util.Map;

public class ClanWeeklyReward {
    protected int buildingLevel;

    protected int rewardLevel;

    protected int clanPoints;

    protected int activityBonus;

    protected Map<Integer, Integer> itemRewards;

    public static MutableClanWeeklyReward getBuilder() {
        return new MutableClanWeeklyReward();
    }

    public int getBuildingLevel() {
        return buildingLevel;
    }

    public int getRewardLevel() {
        return rewardLevel;
    }

    public int getClanPoints() {
        return clanPoints;
    }

    public int getActivityBonus() {
        return activityBonus;
    }

    public Map<Integer, Integer> getItemRewards() {
        return itemRewards;
    }

    public static final class MutableClanWeeklyReward extends ClanWeeklyReward {

        /**
         * Private, so getBuilder is the only way to get a builder; the base class's implicit
         * constructor yields an object with no setters.
         */
        private MutableClanWeeklyReward() {
        }

        public ClanWeeklyReward.MutableClanWeeklyReward setBuildingLevel(int buildingLevel) {
            this.buildingLevel = buildingLevel;
            return this;
        }

        public ClanWeeklyReward.MutableClanWeeklyReward setRewardLevel(int rewardLevel) {
            this.rewardLevel = rewardLevel;
            return this;
        }

        public ClanWeeklyReward.MutableClanWeeklyReward setClanPoints(int clanPoints) {
            this.clanPoints = clanPoints;
            return this;
        }

        public ClanWeeklyReward.MutableClanWeeklyReward setActivityBonus(int activityBonus) {
            this.activityBonus = activityBonus;
            return this;
        }

        /**
         * Stores the given map by reference, so later changes to that map show through
         * getItemRewards.
         */
        public ClanWeeklyReward.MutableClanWeeklyReward setItemRewards(Map<Integer, Integer> itemRewards) {
            this.itemRewards = itemRewards;
            return this;
        }

    }
}
