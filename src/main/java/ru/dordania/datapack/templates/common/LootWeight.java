/*
 * Associates an item template id with a map from integer keys to double weights, stored as passed
 * in without copying.
 */
package ru.dordania.datapack.templates.common;

import java.util.Map;

public class LootWeight {
	private int itemTemplateId;
	private Map<Integer, Double> weights;

	public LootWeight(int itemTemplateId, Map<Integer, Double> weights) {
		this.itemTemplateId = itemTemplateId;
		this.weights = weights;
	}

	public int getItemTemplateId() {
		return itemTemplateId;
	}

	public Map<Integer, Double> getWeights() {
		return weights;
	}
}
