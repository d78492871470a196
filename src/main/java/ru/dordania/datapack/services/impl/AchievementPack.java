/*
 * Loads achievement templates from achievements.json and indexes them by counter type during
 * construction, so every lookup afterwards is a plain map read.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import ru.dordania.datapack.loaders.impl.AchievementLoader;
import ru.dordania.datapack.services.IAchievementPack;
import ru.dordania.datapack.templates.achievement.AchievementTemplate;
import ru.dordania.datapack.templates.achievement.CounterType;

public class AchievementPack implements IAchievementPack {
    private final Map<Integer, AchievementTemplate> achievements;
    private final Map<CounterType, List<AchievementTemplate>> achievementsByCounterType = Maps.newHashMap();

    public AchievementPack(String resourceUrl) {
        achievements = new AchievementLoader(resourceUrl, "").load("achievements.json");

        // An achievement is added once to the list of each counter type among its counter keys, in
        // the loaded map's iteration order; compute creates the list when the first achievement
        // for a type arrives.
        for (AchievementTemplate achievementTemplate : achievements.values()) {
            for (Map.Entry<CounterType, List<Integer>> entry : achievementTemplate.getCounters().entrySet()) {
                achievementsByCounterType.compute(entry.getKey(), (type, list) -> {
                    if (list == null) {
                        list = Lists.newArrayList(achievementTemplate);
                    } else {
                        list.add(achievementTemplate);
                    }

                    return list;
                });
            }
        }
    }

    @Override
    public AchievementTemplate getAchievementTemplate(int achievementId) {
        return achievements.get(achievementId);
    }

    /**
     * Returns null, not an empty list, for a counter type no achievement uses; the list returned
     * is the internal mutable one.
     */
    @Override
    public List<AchievementTemplate> getAchievementTemplateByCounterType(CounterType type) {
        return achievementsByCounterType.get(type);
    }
}
