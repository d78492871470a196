/*
 * Looks up achievement templates by id or by counter type.
 */
package ru.dordania.datapack.services;

import java.util.List;

import ru.dordania.datapack.templates.achievement.AchievementTemplate;
import ru.dordania.datapack.templates.achievement.CounterType;

public interface IAchievementPack {

    AchievementTemplate getAchievementTemplate(int achievementId);

    List<AchievementTemplate> getAchievementTemplateByCounterType(CounterType type);

}
