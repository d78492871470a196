/*
 * Immutable pair of a group id and the number of hits needed to destroy it.
 */
package ru.dordania.datapack.templates.common;

public class PrefabDestructionTemplate {
	private int groupId;
	private int hitsToDestroy;

	public PrefabDestructionTemplate(int groupId, int hitsToDestroy) {
		this.groupId = groupId;
		this.hitsToDestroy = hitsToDestroy;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getHitsToDestroy() {
		return hitsToDestroy;
	}
}
