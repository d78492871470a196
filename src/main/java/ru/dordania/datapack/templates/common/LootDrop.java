/*
 * Loot drop settings keyed by drop list name, rank and a win flag, with a chance per item type.
 * The object is assembled through the nested builder that getBuilder returns.
 */
package ru.dordania.datapack.templates.common;

import java.util.Collections;
import java.util.Map;

import ru.dordania.datapack.domains.item.ItemType;

public class LootDrop {

	protected String dropListName;
	protected int rank;
	protected boolean win;
	protected Map<ItemType, Double> chances;

	public static MutableLootDrop getBuilder() {
		return new MutableLootDrop();
	}

	public boolean isWin() {
		return win;
	}

	public String getDropListName() {
		return dropListName;
	}

	public int getRank() {
		return rank;
	}

	/**
	 * Never returns null: an unset chance map yields an immutable empty map, which callers can
	 * iterate but not add to. A map given to setChances comes back as that same object.
	 */
	public Map<ItemType, Double> getChances() {
		return chances == null ? Collections.emptyMap() : chances;
	}

	public static final class MutableLootDrop extends LootDrop {

		public MutableLootDrop setDropListName(String dropListName) {
			this.dropListName = dropListName;
			return this;
		}

		public MutableLootDrop setRank(int rank) {
			this.rank = rank;
			return this;
		}

		public MutableLootDrop setWin(boolean win) {
			this.win = win;
			return this;
		}

		public MutableLootDrop setChances(Map<ItemType, Double> chances) {
			this.chances = chances;
			return this;
		}
	}
}
