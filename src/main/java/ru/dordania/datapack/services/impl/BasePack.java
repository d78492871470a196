/*
 * Holds base-building data loaded from three JSON files during construction: building templates
 * per type and level, research templates by id, and building effect values per effect name and
 * level.
 */
package ru.dordania.datapack.services.impl;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import ru.dordania.datapack.loaders.impl.BuildingEffectsLoader;
import ru.dordania.datapack.loaders.impl.BuildingsLoader;
import ru.dordania.datapack.loaders.impl.ResearchesLoader;
import ru.dordania.datapack.services.IBasePack;
import ru.dordania.datapack.templates.base.BuildingEffectName;
import ru.dordania.datapack.templates.base.BuildingTemplate;
import ru.dordania.datapack.templates.base.BuildingType;
import ru.dordania.datapack.templates.base.ResearchTemplate;

public class BasePack implements IBasePack {
    private final Map<BuildingType, Map<Integer, BuildingTemplate>> buildings;
    private final Map<Integer, ResearchTemplate> researches;
    private final Map<BuildingEffectName, Map<Integer, Integer>> buildingEffects;

    /**
     * Package-private, so only classes in this package can create it.
     */
    BasePack(String resourceUrl) {
        buildings = new BuildingsLoader(resourceUrl).load("buildings.json");
        researches = new ResearchesLoader(resourceUrl).load("researches.json");
        buildingEffects = new BuildingEffectsLoader(resourceUrl).load("building_effects.json");
    }

    /**
     * type must be a loaded key, because the outer get is dereferenced directly; a missing level
     * yields null.
     */
    @Override
    public BuildingTemplate getBuildingTemplate(BuildingType type, int level) {
        return buildings.get(type).get(level);
    }

    @Override
    public ResearchTemplate getResearch(int templateId) {
        return researches.get(templateId);
    }

    @Override
    public Collection<ResearchTemplate> getResearches() {
        return researches.values();
    }

    /**
     * An unknown effect name falls back to an empty map, so both an unknown name and an unknown
     * level give an empty Optional.
     */
    @Override
    public Optional<Integer> getBuildingEffectValue(BuildingEffectName name, int level) {
        return Optional.ofNullable(buildingEffects.getOrDefault(name, Collections.emptyMap()).get(level));
    }
}
