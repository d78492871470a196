/*
 * Immutable holder of five values; Lombok adds getters and a constructor whose parameters follow
 * the field order below.
 */
package ru.dordania.datapack.templates.item.upgrade;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EquipmentLevelItem {
	private final String groupId;
	private final int level;
	private final int componentId;
	private final int count;
	private final int money;
}
