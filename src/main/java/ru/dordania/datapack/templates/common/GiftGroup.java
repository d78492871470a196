/*
 * Generic container that binds a group id to a list of GiftPosition entries of one gift type T.
 * The list is stored and returned as given, without copying.
 */
package ru.dordania.datapack.templates.common;

import java.util.List;

public class GiftGroup<T> {

	private final String groupId;
	private final List<GiftPosition<T>> positions;

	public GiftGroup(String groupId, List<GiftPosition<T>> positions) {
		this.groupId = groupId;
		this.positions = positions;
	}

	public String getGroupId() {
		return groupId;
	}

	public List<GiftPosition<T>> getPositions() {
		return positions;
	}
}
