/*
 * Picks a stored value at random, with probability proportional to its integer weight. It keeps
 * parallel weight and value lists aligned by index, plus their running total.
 */
package ru.dordania.datapack.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IntWeightedRandomizer<T> {

	/**
	 * Always equals the sum of weightList. Because addChance rejects weights of 0 or less, the
	 * total stays positive while any entry exists, which nextInt requires.
	 */
	private int sumWeight;
	private List<Integer> weightList;
	private List<T> valueList;

	private final Random random = new Random();

	public IntWeightedRandomizer() {
		this(16);
	}

	public IntWeightedRandomizer(int initialSize) {
		sumWeight = 0;
		weightList = new ArrayList<>(initialSize);
		valueList = new ArrayList<>(initialSize);
	}

	/**
	 * The copy gets its own lists and its own Random, while the stored values themselves are
	 * shared.
	 */
	public IntWeightedRandomizer(IntWeightedRandomizer<T> other) {
		this.sumWeight = other.sumWeight;
		this.weightList = new ArrayList<>(other.weightList);
		this.valueList = new ArrayList<>(other.valueList);
	}

	/**
	 * @param weight
	 * 
	 *            Вес(шанс) элемента, может трактоваться как целое число. Чем
	 *            больше, тем чаще выпадает этот объект
	 */
	public void addChance(int weight, T value) {
		if((weight<=0) || (value==null))
			throw new IllegalArgumentException();
		
		sumWeight += weight;
		weightList.add(weight);
		valueList.add(value);
	}

	/**
	 * Removes only the first equal entry and takes its weight off the total; the same index is
	 * removed from both lists to keep them aligned.
	 */
	public boolean removeChance(T value) {
		for (int i = 0; i < valueList.size(); i++) {
			if (valueList.get(i).equals(value)) {
				valueList.remove(i);
				sumWeight -= weightList.remove(i);
				return true;
			}
		}
		return false;
	}

	public T getRandomValue() {
		if (weightList.size() == 0)
			return null;

		// r runs from 1 to sumWeight, and the first index whose running total reaches r wins. With
		// weights 3 and 5, r of 1 to 3 picks the first value and 4 to 8 the second.
		int r = random.nextInt(sumWeight) + 1;
		int runningWeightSum = 0;
		for (int i = 0; i < weightList.size(); i++) {
			runningWeightSum += weightList.get(i);
			if (r <= runningWeightSum)
				return valueList.get(i);
		}

		return null;
	}

	public List<T> getAllValues() {
		return new ArrayList<>(valueList);
	}

}
