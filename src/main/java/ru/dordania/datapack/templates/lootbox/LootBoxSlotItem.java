/*
 * Holds a slot id and two ints read through Lombok getters, filled by a nested mutable subclass.
 * Because that subclass extends this type, the object returned by getBuilder is the record itself
 * once its chained setters have run.
 */
package ru.dordania.datapack.templates.lootbox;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PROTECTED)
public class LootBoxSlotItem {
	String slotId;
	int itemTemplateId;
	int chance;

	public static MutableLootBoxSlotItem getBuilder() {
		return new MutableLootBoxSlotItem();
	}

	@FieldDefaults(level = AccessLevel.PRIVATE)
	public static final class MutableLootBoxSlotItem extends LootBoxSlotItem {

		private MutableLootBoxSlotItem() {
		}

		public MutableLootBoxSlotItem setSlotId(String slotId) {
			this.slotId = slotId;
			return this;
		}

		/**
		 * Named setItem, yet it assigns itemTemplateId; any field never set keeps its Java
		 * default, null or 0.
		 */
		public MutableLootBoxSlotItem setItem(int itemTemplateId) {
			this.itemTemplateId = itemTemplateId;
			return this;
		}

		public MutableLootBoxSlotItem setChance(int chance) {
			this.chance = chance;
			return this;
		}
	}
}
