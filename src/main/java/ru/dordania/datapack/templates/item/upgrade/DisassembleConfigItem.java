/*
 * Immutable value holder; Lombok generates getters and one constructor taking all four fields in
 * declaration order.
 */
package ru.dordania.datapack.templates.item.upgrade;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class DisassembleConfigItem {
	private final String groupId;
	private final int componentTemplateId;
	private final double chance;
	private final int amount;
}
