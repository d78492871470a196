/*
 * Looks up base building templates, researches and building effect values.
 */
package ru.dordania.datapack.services;

import java.util.Collection;
import java.util.Optional;

import ru.dordania.datapack.templates.base.BuildingEffectName;
import ru.dordania.datapack.templates.base.BuildingTemplate;
import ru.dordania.datapack.templates.base.BuildingType;
import ru.dordania.datapack.templates.base.ResearchTemplate;

public interface IBasePack {

    /**
     * Returns null when the pack has no template for that type and level, rather than throwing.
     */
    BuildingTemplate getBuildingTemplate(BuildingType type, int level);

    ResearchTemplate getResearch(int templateId);

    Collection<ResearchTemplate> getResearches();

    /**
     * Level n reads data[n-1] of the effect's value list, so level 1 gives data[0]; level 0, a
     * level past the list, or an effect absent from the file gives an empty Optional.
     */
    Optional<Integer> getBuildingEffectValue(BuildingEffectName name, int level);

}
