/*
 * Loads battle-pass levels and quests from JSON once. It keeps id maps for lookups, immutable
 * lists for enumeration, and a TreeMap keyed by experience threshold for finding the level that
 * matches an amount of accumulated experience.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.impl.BPLevelLoader;
import ru.dordania.datapack.loaders.impl.BPQuestLoader;
import ru.dordania.datapack.services.IBPPack;
import ru.dordania.datapack.templates.battlepass.BPLevelTemplate;
import ru.dordania.datapack.templates.battlepass.BPQuestTemplate;

public class BPPack implements IBPPack {
    private final Map<Integer, BPLevelTemplate> bpLevelMap;
    private final TreeMap<Long, BPLevelTemplate> bpLevelMapByExp;
    private final List<BPLevelTemplate> bpLevelList;
    private final Map<Integer, BPQuestTemplate> bpQuestMap;
    private final List<BPQuestTemplate> bpQuestList;

    public BPPack(String resourceUrl) {
        bpLevelMap = new BPLevelLoader(resourceUrl).load("bp_levels.json");
        bpLevelList = ImmutableList.copyOf(bpLevelMap.values());
        // Keyed by each level's exp; when two levels share a value, the later one in iteration
        // order wins.
        bpLevelMapByExp = bpLevelList.stream().collect(Collectors.toMap(BPLevelTemplate::getExp, Function.identity(), (a, b) -> b, TreeMap::new));

        bpQuestMap = new BPQuestLoader(resourceUrl).load("bp_quests.json");
        bpQuestList = ImmutableList.copyOf(bpQuestMap.values());
    }

    @Override
    public Optional<BPLevelTemplate> getBpLevel(int level) {
        return Optional.ofNullable(bpLevelMap.get(level));
    }

    @Override
    public Optional<BPQuestTemplate> getBpQuest(int questId) {
        return Optional.ofNullable(bpQuestMap.get(questId));
    }

    @Override
    public List<BPLevelTemplate> getBpLevels() {
        return bpLevelList;
    }

    @Override
    public List<BPQuestTemplate> getBpQuests() {
        return bpQuestList;
    }

    /**
     * floorEntry picks the level with the highest threshold not above exp: with thresholds 0, 100
     * and 250, exp 180 resolves to the 100 level. exp must be at least the lowest threshold, since
     * below it floorEntry yields null.
     */
    @Override
    public BPLevelTemplate getBpLevelByExp(long exp) {
        return bpLevelMapByExp.floorEntry(exp).getValue();
    }
}
