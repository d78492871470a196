/*
 * Immutable record of one unit trait: its UnitTraitType and UnitTraitGroupType, a chance, and the
 * two flags tegCondition and limited. Lombok generates the getters, named isTegCondition and
 * isLimited for the booleans.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

import ru.dordania.datapack.domains.operator.UnitTraitGroupType;
import ru.dordania.datapack.domains.operator.UnitTraitType;

@Getter
public class UnitTraitTemplate {
    private final UnitTraitType unitTraitType;
    private final UnitTraitGroupType unitTraitGroupType;
    private final double chance;
    private final boolean tegCondition;
    private final boolean limited;

    public UnitTraitTemplate(UnitTraitType unitTraitType, UnitTraitGroupType unitTraitGroupType, double chance, boolean tegCondition, boolean limited) {
        this.unitTraitType = unitTraitType;
        this.unitTraitGroupType = unitTraitGroupType;
        this.chance = chance;
        this.tegCondition = tegCondition;
        this.limited = limited;
    }

}
