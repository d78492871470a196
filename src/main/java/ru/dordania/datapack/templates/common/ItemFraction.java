/*
 * Pairs an item template id with a fraction id. Both are set in the constructor and only read
 * afterwards.
 */
package ru.dordania.datapack.templates.common;

public class ItemFraction {
	private int itemTemplateId;
	private int fractionId;

	public ItemFraction(int itemTemplateId, int fractionId) {
		this.itemTemplateId = itemTemplateId;
		this.fractionId = fractionId;
	}

	public int getItemTemplateId() {
		return itemTemplateId;
	}

	public int getFractionId() {
		return fractionId;
	}
}
