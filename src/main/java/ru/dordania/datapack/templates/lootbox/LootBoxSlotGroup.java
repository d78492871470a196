/*
 * Holds three strings read through Lombok getters and filled by a nested builder. The builder
 * subclasses this type, so the object it fills is itself the finished record, with no separate
 * build step.
 */
package ru.dordania.datapack.templates.lootbox;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PROTECTED)
public class LootBoxSlotGroup {
	String id;
	String slotItemsGroupId;
	String icon;

	/**
	 * Only way to obtain a builder, since its constructor is private; fields not set stay null.
	 */
	public static LootBoxSlotGroupBuilder getBuilder() {
		return new LootBoxSlotGroupBuilder();
	}

	@FieldDefaults(level = AccessLevel.PRIVATE)
	public static final class LootBoxSlotGroupBuilder extends LootBoxSlotGroup {

		private LootBoxSlotGroupBuilder() {
		}

		public LootBoxSlotGroupBuilder setId(String id) {
			this.id = id;
			return this;
		}

		public LootBoxSlotGroupBuilder setSlotItemsGroupId(String slotItemsGroupId) {
			this.slotItemsGroupId = slotItemsGroupId;
			return this;
		}

		public LootBoxSlotGroupBuilder setIcon(String icon) {
			this.icon = icon;
			return this;
		}
	}
}
