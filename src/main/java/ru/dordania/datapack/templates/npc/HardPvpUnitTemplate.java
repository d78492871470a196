/*
 * Eight values passed to the Lombok constructor in declaration order and exposed only through
 * getters.
 */
package ru.dordania.datapack.templates.npc;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class HardPvpUnitTemplate {
	private String id;
	private String groupId;
	private int fractionId;
	private String npcConfigId;
	private int weaponTemplateId;
	private int armorTemplateId;
	private int increaseNpcHP;
	private int increaseNpcArmor;
}
