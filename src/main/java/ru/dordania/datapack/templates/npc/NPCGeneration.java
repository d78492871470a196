/*
 * Immutable set of generation values tied to one difficulty: an item tier, two double rates, and
 * min/max int pairs for skills and five attributes.
 */
package ru.dordania.datapack.templates.npc;

import lombok.AllArgsConstructor;
import lombok.Getter;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;

@Getter
@AllArgsConstructor
public class NPCGeneration {
	private final ContractNpcDifficulty difficulty;
	private final int itemTier;
	/**
	 * The generated constructor takes all sixteen values in this order, and each min/max pair is
	 * stored as given without any check between them.
	 */
	private final int skillsMin;
	private final int skillsMax;
	private final double rareClassRate;
	private final double eliteClassRate;
	private final int strengthMin;
	private final int strengthMax;
	private final int perceptionMin;
	private final int perceptionMax;
	private final int intelligenceMin;
	private final int intelligenceMax;
	private final int knackMin;
	private final int knackMax;
	private final int enduranceMin;
	private final int enduranceMax;
}
