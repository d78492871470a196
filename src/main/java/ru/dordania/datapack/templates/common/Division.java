/*
 * Read-only view of a division's type, minimum rating and refresh count. Values are filled in
 * through the nested MutableDivision returned by getBuilder.
 */
package ru.dordania.datapack.templates.common;

public class Division {

	protected DivisionType type;
	protected int minRating;
	protected int refreshCount;

	/**
	 * Private, so only the nested builder can create instances. The builder object itself is what
	 * callers keep and use as a Division.
	 */
	private Division() {
	}

	public DivisionType getType() {
		return type;
	}

	public int getMinRating() {
		return minRating;
	}

	public int getRefreshCount() {
		return refreshCount;
	}

	/**
	 * Each call returns a fresh builder. Fields never set stay null for type and 0 for the two
	 * counts.
	 */
	public static MutableDivision getBuilder() {
		return new MutableDivision();
	}

	public static final class MutableDivision extends Division {
		public MutableDivision() {
			super();
		}

		public MutableDivision setMinRating(int minRating) {
			this.minRating = minRating;
			return this;
		}

		public MutableDivision setRefreshCount(int refreshCount) {
			this.refreshCount = refreshCount;
			return this;
		}

		public MutableDivision setType(DivisionType type) {
			this.type = type;
			return this;
		}
	}
}
