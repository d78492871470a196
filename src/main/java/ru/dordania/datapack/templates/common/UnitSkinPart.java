/*
 * Serializable value object naming a decoration slot, a guid and a priority, with equality and
 * hashing over all three.
 */
package ru.dordania.datapack.templates.common;

import java.io.Serializable;
import java.util.Objects;

public class UnitSkinPart implements Serializable {
	private DecorationType slotId;
	private String guid;
	private int priority;

	public UnitSkinPart(DecorationType slotId, String guid, int priority) {
		this.slotId = slotId;
		this.guid = guid;
		this.priority = priority;
	}

	public int getPriority() {
		return priority;
	}

	public DecorationType getSlotId() {
		return slotId;
	}

	public String getGuid() {
		return guid;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		UnitSkinPart that = (UnitSkinPart) o;
		// The slot is compared by identity, as enum constants allow, and the guid by content. Two
		// parts whose guids hold the same text therefore count as equal.
		return priority == that.priority &&
				slotId == that.slotId &&
				guid.equals(that.guid);
	}

	@Override
	public int hashCode() {
		// Objects.hash over the same three fields keeps hashCode consistent with equals.
		return Objects.hash(slotId, guid, priority);
	}
}
