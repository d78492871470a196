/*
 * Eight values set once through the Lombok all-arguments constructor, in field declaration order,
 * and read back only through generated getters, as no setters exist.
 */
package ru.dordania.datapack.templates.npc;

import lombok.AllArgsConstructor;
import lombok.Getter;
import ru.dordania.datapack.templates.contract.ContractEnemyType;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;

@Getter
@AllArgsConstructor
public class HardPvpGroupTemplate {
	private String id;
	private ContractEnemyType unitsType;
	private int scanPointMinDistance;
	private int scanPointMaxDistance;
	private int maxGroupsPerBattle;
	private int randomizeWeight;
	private boolean useRandomWeapon;
	private ContractNpcDifficulty difficulty;
}
