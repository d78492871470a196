/*
 * Describes one NPC entry of a group, with its wave, spawn chance, optional item reward and clan
 * super reward id, read through Lombok getters. Values are written only through the nested mutable
 * subclass, which can then be used directly as an NpcGroup.
 */
package ru.dordania.datapack.templates.npc;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;
import ru.dordania.datapack.domains.operator.MissionUnitAlias;

@Getter
@FieldDefaults(level = AccessLevel.PROTECTED)
public class NpcGroup {
	String groupId;
	int npcId;
	MissionUnitAlias alias;
	int wave;
	int itemRewardTemplateId;
	int itemRewardCount;
	/**
	 * Stays 0.0 unless setItemRewardChance is called, and is a double while npcSpawnChance below
	 * is an int.
	 */
	double itemRewardChance;
	int npcSpawnChance;
	/**
	 * Stays null unless setClanSuperRewardId is called.
	 */
	String clanSuperRewardId;

	/**
	 * Public implicit constructor; each setter assigns one inherited field and returns this, so an
	 * entry is built by chaining setters on one object.
	 */
	@FieldDefaults(level = AccessLevel.PUBLIC)
	public static final class MutableNpcGroup extends NpcGroup {
		public MutableNpcGroup setGroupId(String groupId) {
			this.groupId = groupId;
			return this;
		}

		public MutableNpcGroup setNpcId(int npcId) {
			this.npcId = npcId;
			return this;
		}

		public MutableNpcGroup setAlias(MissionUnitAlias alias) {
			this.alias = alias;
			return this;
		}

		public MutableNpcGroup setWave(int wave) {
			this.wave = wave;
			return this;
		}

		public MutableNpcGroup setItemRewardTemplateId(int itemRewardTemplateId) {
			this.itemRewardTemplateId = itemRewardTemplateId;
			return this;
		}

		public MutableNpcGroup setItemRewardCount(int itemRewardCount) {
			this.itemRewardCount = itemRewardCount;
			return this;
		}

		public MutableNpcGroup setItemRewardChance(double itemRewardChance) {
			this.itemRewardChance = itemRewardChance;
			return this;
		}

		public MutableNpcGroup setNpcSpawnChance(int npcSpawnChance) {
			this.npcSpawnChance = npcSpawnChance;
			return this;
		}

		public MutableNpcGroup setClanSuperRewardId(String clanSuperRewardId) {
			this.clanSuperRewardId = clanSuperRewardId;
			return this;
		}
	}
}
