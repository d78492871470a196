/*
 * Immutable holder of a single long amount for a money gift.
 */
package ru.dordania.datapack.templates.common;

public class GiftMoneyTemplate {

	private final long amount;

	public GiftMoneyTemplate(long amount) {
		this.amount = amount;
	}

	public long getAmount() {
		return amount;
	}
}
