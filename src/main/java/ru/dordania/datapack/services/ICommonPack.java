/*
 * Looks up base constants, game configs, battle effects, item fractions, profile levels, prefab
 * destruction, maps, divisions, season rewards, interactive objects and clan rewards, and rolls gifts.
 */
package ru.dordania.datapack.services;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import ru.dordania.datapack.domains.ExperienceConfig;
import ru.dordania.datapack.domains.RBWinSeriesMultiplierConfig;
import ru.dordania.datapack.domains.SeasonReward;
import ru.dordania.datapack.domains.SkillsConfig;
import ru.dordania.datapack.domains.SpikePointsConfig;
import ru.dordania.datapack.domains.battleeffects.BattleEffect;
import ru.dordania.datapack.domains.battleeffects.BattleEffectType;
import ru.dordania.datapack.domains.profile.ProfileLevel;
import ru.dordania.datapack.templates.ClanRatingReward;
import ru.dordania.datapack.templates.ClanWeeklyReward;
import ru.dordania.datapack.templates.common.BaseConstantsTemplate;
import ru.dordania.datapack.templates.common.Division;
import ru.dordania.datapack.templates.common.DivisionType;
import ru.dordania.datapack.templates.common.GiftItemTemplate;
import ru.dordania.datapack.templates.common.GiftMoneyTemplate;
import ru.dordania.datapack.templates.common.GiftOperatorTemplate;
import ru.dordania.datapack.templates.common.GiftPremTemplate;
import ru.dordania.datapack.templates.common.InteractiveObject;
import ru.dordania.datapack.templates.common.MapTemplate;
import ru.dordania.datapack.templates.common.PrefabDestructionTemplate;

/**
 * Both Optional-returning clan reward lookups report a missing reward as an empty Optional. Most
 * other single-item getters here return the template directly, so their types give no sign of
 * absence.
 */
public interface ICommonPack {

    Optional<ClanRatingReward> getClanRatingReward(int ratingPlace);

    /**
     * The reward is chosen from two inputs together, the defensive outline level and the clan's
     * points. An empty Optional means no configured reward matches that pair.
     */
    Optional<ClanWeeklyReward> getClanWeeklyReward(int defensiveOutlineLevel, int clanPoints);

    List<InteractiveObject> getInteractiveObjectsOfType(InteractiveObject.Type type);

    /**
     * Interactive objects are found by GUID string here, while the list method above groups them
     * by their type enum.
     */
    InteractiveObject getInteractiveObject(String guid);

    List<Division> getDivisions();

    Division getDivision(DivisionType type);

    SeasonReward getSeasonReward(DivisionType divisionType);

    /**
     * Lets a caller test a gift key before calling the per-key getters below. Those return lists
     * or plain templates, with no Optional to mark a missing key.
     */
    boolean giftExists(String key);

    List<GiftItemTemplate> getGiftItems(String key);

    List<GiftOperatorTemplate> getGiftOperators(String key);

    List<GiftMoneyTemplate> getGiftMoney(String key);

    /**
     * Platinum grants use the same template type as money grants, so one handler can process both
     * lists.
     */
    List<GiftMoneyTemplate> getGiftPlatinum(String key);

    /**
     * For this part of a gift only a yes/no flag is kept per key, not a template or list.
     */
    boolean getGiftBP(String key);

    GiftPremTemplate getGiftPrem(String key);

    BaseConstantsTemplate getBaseConstant(String descriptor);

    ExperienceConfig getExpConfig();

    SpikePointsConfig getSpikePointsConfig();

    Map<BattleEffectType, BattleEffect> getBattleEffects();

    SkillsConfig getSkillsConfig();

    /**
     * Returned as a Set, so each fraction id appears at most once for an item.
     */
    Set<Integer> getItemFractions(int itemId);

    /**
     * The same profile level data is reachable by exact level number or, below, by an accumulated
     * experience total. The total is a long, and either lookup may come back empty.
     */
    Optional<ProfileLevel> getProfileLevelByLevel(int level);

    Optional<ProfileLevel> getProfileLevelByExp(long exp);

    PrefabDestructionTemplate getPrefabDestructionTemplate(int prefabId);

    List<MapTemplate> getRandomMaps();

    MapTemplate getMapTemplateByMapGuid(String mapGuid);

    RBWinSeriesMultiplierConfig getRBWinSeriesMultiplierConfig();

}
