/*
 * Record of one string and four ints exposed through Lombok getters, filled only through the
 * nested mutable subclass. Each of its setters assigns one inherited field and returns the same
 * object, so calls chain, and the filled object can be passed wherever this base type is expected.
 */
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

	/**
	 * Unlike the lootbox builders, this subclass has a public implicit constructor and no static
	 * factory; fields left unset stay 0 or null.
	 */
	@FieldDefaults(level = AccessLevel.PUBLIC)
	public static final class MutableClanSuperRewardTemplate extends ClanSuperRewardTemplate {
		public MutableClanSuperRewardTemplate setRewardId(String rewardId) {
			this.rewardId = rewardId;
			return this;
		}

		public MutableClanSuperRewardTemplate setBuildingLevel(int buildingLevel) {
			this.buildingLevel = buildingLevel;
			return this;
		}

		public MutableClanSuperRewardTemplate setNpcClass(int npcClass) {
			this.npcClass = npcClass;
			return this;
		}

		public MutableClanSuperRewardTemplate setItemRewardId(int itemRewardId) {
			this.itemRewardId = itemRewardId;
			return this;
		}

		public MutableClanSuperRewardTemplate setCount(int count) {
			this.count = count;
			return this;
		}
	}
}
