package ru.dordania.datapack.templates.npc;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PROTECTED)
public class ClanSuperRewardTemplate {
	String rewardId;
	int buildingLevel;
	int npcClass;
	int itemRewardId;
	int count;

	@FieldDefaults(level = AccessLevel.PUBLIC)
	public static final class MutableClanSuperRewardTemplate extends ClanSuperRewardTemplate {
		public MutableClanSuperRewardTemplate setRewardId(String set) {
			rewardId = set;
			return this;
		}

		public MutableClanSuperRewardTemplate setBuildingLevel(int set) {
			buildingLevel = set;
			return this;
		}

		public MutableClanSuperRewardTemplate setNpcClass(int set) {
			npcClass = set;
			return this;
		}

		public MutableClanSuperRewardTemplate setItemRewardId(int set) {
			itemRewardId = set;
			return this;
		}

		public MutableClanSuperRewardTemplate setCount(int set) {
			count = set;
			return this;
		}
	}
}
