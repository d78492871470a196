/*
 * Looks up battle pass levels and quests.
 */
package ru.dordania.datapack.services;

import java.util.List;
import java.util.Optional;

import ru.dordania.datapack.templates.battlepass.BPLevelTemplate;
import ru.dordania.datapack.templates.battlepass.BPQuestTemplate;

public interface IBPPack {

    /**
     * Empty when no level or quest has that number.
     */
    Optional<BPLevelTemplate> getBpLevel(int level);

    Optional<BPQuestTemplate> getBpQuest(int questId);

    List<BPLevelTemplate> getBpLevels();

    List<BPQuestTemplate> getBpQuests();

    /**
     * Picks the highest level whose experience threshold is reached: with thresholds 0 and 100, 99
     * gives level 1 and 100 gives level 2.
     */
    BPLevelTemplate getBpLevelByExp(long exp);

}
