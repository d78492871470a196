/*
 * Read-only view of a group id, a time and a platinum price, populated through the nested builder
 * from getBuilder.
 */
package ru.dordania.datapack.templates.common;

public class GiftPremTemplate {

	protected String groupId;
	protected int time;
	protected int platinumPrice;

	public static MutableGiftPremTemplate getBuilder() {
		return new MutableGiftPremTemplate();
	}

	public String getGroupId() {
		return groupId;
	}

	public int getTime() {
		return time;
	}

	public int getPlatinumPrice() {
		return platinumPrice;
	}

	/**
	 * Each setter mutates and returns the same instance, so getBuilder().setGroupId(g).setTime(t)
	 * yields the finished object. Ints that are never set stay 0.
	 */
	public static final class MutableGiftPremTemplate extends GiftPremTemplate {

		public MutableGiftPremTemplate setGroupId(String groupId) {
			this.groupId = groupId;
			return this;
		}

		public MutableGiftPremTemplate setTime(int time) {
			this.time = time;
			return this;
		}

		public MutableGiftPremTemplate setPlatinumPrice(int price) {
			this.platinumPrice = price;
			return this;
		}
	}
}
