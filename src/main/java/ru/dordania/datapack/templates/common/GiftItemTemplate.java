/*
 * Immutable record of one item gift: the item template id, how many to give, and its drop rate as
 * a double.
 */
package ru.dordania.datapack.templates.common;

public class GiftItemTemplate {

	private final int itemTemplateId;
	private final int amount;
	private final double dropRate;

	public GiftItemTemplate(int itemTemplateId, int amount, double dropRate) {
		this.itemTemplateId = itemTemplateId;
		this.amount = amount;
		this.dropRate = dropRate;
	}

	public int getItemTemplateId() {
		return itemTemplateId;
	}

	public int getAmount() {
		return amount;
	}

	public double getDropRate() {
		return dropRate;
	}
}
