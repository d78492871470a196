/*
 * Maps each decoration slot to a fixed place number, and getMaxPlace scans every slot to report
 * the highest one.
 */
package ru.dordania.datapack.templates.common;

public enum DecorationType {
	tablet(2),
	body(4),
	head(5),
	hips(6),
	legs(7),
	arms(8),
	shoulders(9),
	shawls(12);

	private int place;

	DecorationType(int place) {
		this.place = place;
	}

	public int getPlace() {
		return place;
	}

	/**
	 * Scans every constant on each call. With the current values it returns 12 (shawls), the highest place;
	 * places are neither contiguous nor equal to ordinals.
	 */
	public static int getMaxPlace () {
		int maxPlace = 0;
		for (DecorationType type: values()) {
			if (maxPlace < type.getPlace()) {
				maxPlace = type.getPlace();
			}
		}
		return maxPlace;
	}
}
