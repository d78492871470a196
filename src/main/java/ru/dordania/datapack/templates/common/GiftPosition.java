/*
 * Generic slot within a gift group: a position number, one drop rate for the slot as a whole, and
 * the candidate gifts of type T. The gifts are kept as the exact list passed in.
 */
package ru.dordania.datapack.templates.common;

import java.util.List;

public class GiftPosition<T> {

	private final int position;
	private final double positionDropRate;
	private final List<T> gifts;

	public GiftPosition(int position, double positionDropRate, List<T> gifts) {
		this.position = position;
		this.positionDropRate = positionDropRate;
		this.gifts = gifts;
	}

	public int getPosition() {
		return position;
	}

	public double getPositionDropRate() {
		return positionDropRate;
	}

	public List<T> getGifts() {
		return gifts;
	}
}
