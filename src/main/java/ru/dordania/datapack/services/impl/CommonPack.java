/*
 * Loads a fixed set of JSON data files relative to a base URL in the constructor and then serves
 * read-only lookups over them. Every field is assigned once there and nothing reassigns it.
 * Besides storing loader results as they arrive, the constructor derives extra indexes: cumulative
 * experience thresholds for finding a level by experience, a list of random-eligible maps
 * alongside a map index by GUID, an immutable interactive object list, and two clan reward
 * lookups. The gift methods are the only non-deterministic ones, because each call rolls drop
 * rates afresh with Math.random().
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.ExperienceConfig;
import ru.dordania.datapack.domains.RBWinSeriesMultiplierConfig;
import ru.dordania.datapack.domains.SeasonReward;
import ru.dordania.datapack.domains.SkillsConfig;
import ru.dordania.datapack.domains.SpikePointsConfig;
import ru.dordania.datapack.domains.battleeffects.BattleEffect;
import ru.dordania.datapack.domains.battleeffects.BattleEffectType;
import ru.dordania.datapack.domains.profile.ProfileLevel;
import ru.dordania.datapack.loaders.impl.BaseConstantsLoader;
import ru.dordania.datapack.loaders.impl.BattleEffectsLoader;
import ru.dordania.datapack.loaders.impl.ClanRatingRewardLoader;
import ru.dordania.datapack.loaders.impl.ClanWeeklyRewardLoader;
import ru.dordania.datapack.loaders.impl.DivisionLoader;
import ru.dordania.datapack.loaders.impl.ExpConfigLoader;
import ru.dordania.datapack.loaders.impl.GiftBPLoader;
import ru.dordania.datapack.loaders.impl.GiftItemLoader;
import ru.dordania.datapack.loaders.impl.GiftMoneyLoader;
import ru.dordania.datapack.loaders.impl.GiftOperatorLoader;
import ru.dordania.datapack.loaders.impl.GiftPremLoader;
import ru.dordania.datapack.loaders.impl.InteractiveObjectsLoader;
import ru.dordania.datapack.loaders.impl.ItemFractionLoader;
import ru.dordania.datapack.loaders.impl.MapsLoader;
import ru.dordania.datapack.loaders.impl.PrefabDestructionLoader;
import ru.dordania.datapack.loaders.impl.ProfileLevelsLoader;
import ru.dordania.datapack.loaders.impl.RBMultiplierConfigLoader;
import ru.dordania.datapack.loaders.impl.SeasonRewardLoader;
import ru.dordania.datapack.loaders.impl.SkillConfigLoader;
import ru.dordania.datapack.loaders.impl.SpikePointsConfigLoader;
import ru.dordania.datapack.services.ICommonPack;
import ru.dordania.datapack.templates.ClanRatingReward;
import ru.dordania.datapack.templates.ClanWeeklyReward;
import ru.dordania.datapack.templates.common.BaseConstantsTemplate;
import ru.dordania.datapack.templates.common.Division;
import ru.dordania.datapack.templates.common.DivisionType;
import ru.dordania.datapack.templates.common.GiftGroup;
import ru.dordania.datapack.templates.common.GiftItemTemplate;
import ru.dordania.datapack.templates.common.GiftMoneyTemplate;
import ru.dordania.datapack.templates.common.GiftOperatorTemplate;
import ru.dordania.datapack.templates.common.GiftPremTemplate;
import ru.dordania.datapack.templates.common.InteractiveObject;
import ru.dordania.datapack.templates.common.MapTemplate;
import ru.dordania.datapack.templates.common.PrefabDestructionTemplate;

public class CommonPack implements ICommonPack {

    private final Map<String, BaseConstantsTemplate> baseConstants;
    private final ExperienceConfig experienceConfig;
    private final SpikePointsConfig spikePointsConfig;
    private final Map<BattleEffectType, BattleEffect> battleEffectsConfig;
    private final SkillsConfig skillsConfig;
    private final Map<Integer, Set<Integer>> itemFraction;
    private final Map<Integer, ProfileLevel> profileLevels;
    private final NavigableMap<Long, ProfileLevel> profileExperience;
    private final Map<Integer, PrefabDestructionTemplate> prefabDestructionTemplates;
    private final Map<String, GiftGroup<GiftItemTemplate>> giftItems;
    private final Map<String, GiftGroup<GiftOperatorTemplate>> giftOperators;
    private final Map<String, GiftGroup<GiftMoneyTemplate>> giftMoney;
    private final Map<String, GiftGroup<GiftMoneyTemplate>> giftPlatinum;
    private final Set<String> giftBP;
    private final Map<String, GiftPremTemplate> giftPrem;
    private final Map<String, MapTemplate> mapsByGuid;
    private final List<MapTemplate> randomMaps;

    private final Map<DivisionType, Division> divisions;
    private final Map<DivisionType, SeasonReward> seasonRewards;
    private final RBWinSeriesMultiplierConfig rbWinSeriesMultiplierConfig;
    private final Map<String, InteractiveObject> interactiveObjects;
    private final List<InteractiveObject> interactiveObjectList;

    private final Map<Integer, ClanRatingReward> clanRatingRewardMap;
    private final Map<Integer, NavigableMap<Integer, ClanWeeklyReward>> clanWeeklyRewardMap;

    CommonPack(String url) {
        String prefix = "";

        baseConstants = new BaseConstantsLoader(url, prefix).load("base_constants.json");
        // Only the first element of the loaded list is kept. If the loader returns an empty list,
        // get(0) throws IndexOutOfBoundsException, so the constructor fails and any pack reload
        // fails with it. The same holds for the spike points, skills and win-series multiplier
        // configs.
        experienceConfig = new ExpConfigLoader(url, prefix).load("experience_config.json").get(0);
        spikePointsConfig = new SpikePointsConfigLoader(url, prefix).load("spike_points_config.json").get(0);
        battleEffectsConfig = new BattleEffectsLoader(url, prefix).load("battle_effects.json");
        skillsConfig = new SkillConfigLoader(url, prefix).load("skills_config.json").get(0);
        itemFraction = new ItemFractionLoader(url, prefix).load("item_fractions.json");
        profileLevels = new ProfileLevelsLoader(url, prefix).load("profile_levels.json");
        // The loop below fills this, so profileLevels must already be loaded. As a TreeMap it
        // supports the floorEntry lookup in getProfileLevelByExp.
        profileExperience = Maps.newTreeMap();
        prefabDestructionTemplates = new PrefabDestructionLoader(url, prefix).load("prefab_destruction.json");

        // keys are cumulative experience totals, in level order
        for (ProfileLevel profileLevel : StreamEx.of(profileLevels.values())
                .sorted(Comparator.comparingInt(ProfileLevel::getLevel))) {
            // Each key is the previous last key plus this level's experience, starting from 0.
            // Example: levels 1, 2 and 3 with experience 0, 100 and 250 give keys 0, 100 and 350.
            // If a level adds 0 experience, its key equals the previous one, and put replaces the
            // earlier level under that key.
            profileExperience.put((profileExperience.isEmpty() ? 0 : profileExperience.lastKey()) + profileLevel.getExperience(), profileLevel);
        }

        giftItems = new GiftItemLoader(url, prefix).load("gift_items.json");
        giftMoney = new GiftMoneyLoader(url, prefix).load("gift_money.json");
        // Platinum gifts use the same loader type as money gifts, so both share the
        // GiftGroup<GiftMoneyTemplate> shape.
        giftPlatinum = new GiftMoneyLoader(url, prefix).load("gift_platinum.json");
        giftOperators = new GiftOperatorLoader(url, prefix).load("gift_operators.json");
        giftBP = new GiftBPLoader(url).load("gift_bp.json");
        giftPrem = new GiftPremLoader(url).load("gift_prem.json");

        Map<Integer, MapTemplate> maps = new MapsLoader(url, prefix).load("maps.json");
        randomMaps = new ArrayList<>();
        mapsByGuid = new HashMap<>();
        // Every map goes into mapsByGuid, but only maps with isAllowedForRandom also go into
        // randomMaps, in the iteration order of the loaded map. When two maps share a GUID, only
        // the later one is reachable by GUID.
        for (MapTemplate mapTemplate : maps.values()) {
            if (mapTemplate.isAllowedForRandom()) {
                randomMaps.add(mapTemplate);
            }

            mapsByGuid.put(mapTemplate.getGuid(), mapTemplate);
        }

        divisions = new DivisionLoader(url, prefix).load("divisions.json");
        seasonRewards = new SeasonRewardLoader(url).load("season_reward.json");
        rbWinSeriesMultiplierConfig = new RBMultiplierConfigLoader(url, prefix).load("rb_winseries_mult.json").get(0);
        interactiveObjects = new InteractiveObjectsLoader(url).load("interactive_objects.json");
        // This snapshot of the values is what getInteractiveObjectsOfType scans. Guava's
        // ImmutableList.copyOf throws NullPointerException if any value is null.
        interactiveObjectList = ImmutableList.copyOf(interactiveObjects.values());


        // Collectors.toMap throws IllegalStateException when two rewards share a rating position,
        // so positions must be unique. In the weekly map below, duplicate clan point thresholds
        // within one building level keep the first reward loaded.
        clanRatingRewardMap = new ClanRatingRewardLoader(url).load("clan_rating_reward.json").stream()
                .collect(Collectors.toMap(ClanRatingReward::getClanRatingPosition, Function.identity()));
        // building level -> clan points threshold -> reward
        clanWeeklyRewardMap = new ClanWeeklyRewardLoader(url).load("clan_weekly_reward.json").stream()
                .collect(Collectors.groupingBy(
                        ClanWeeklyReward::getBuildingLevel,
                        Collectors.toMap(ClanWeeklyReward::getClanPoints, Function.identity(), (o1, o2) -> o1, TreeMap::new)
                ));
    }

    /**
     * Returns empty for any rating place with no configured reward; there is no fallback to a
     * nearby place.
     */
    @Override
    public Optional<ClanRatingReward> getClanRatingReward(int ratingPlace) {
        return Optional.ofNullable(clanRatingRewardMap.get(ratingPlace));
    }

    /**
     * Picks the reward with the highest threshold not above clanPoints within the given building
     * level. Example: with thresholds 0, 500 and 1000, 700 points give the 500 reward and 1000
     * points give the 1000 reward. An unknown level, or points below the lowest threshold, give
     * empty.
     */
    @Override
    public Optional<ClanWeeklyReward> getClanWeeklyReward(int defensiveOutlineLevel, int clanPoints) {
        return Optional.ofNullable(clanWeeklyRewardMap.get(defensiveOutlineLevel))
                .flatMap(map -> Optional.ofNullable(map.floorEntry(clanPoints)))
                .flatMap(entry -> Optional.ofNullable(entry.getValue()));
    }

    /**
     * Scans the whole snapshot on every call, comparing types by identity. It returns a new list
     * in snapshot order, which is empty when nothing matches.
     */
    @Override
    public List<InteractiveObject> getInteractiveObjectsOfType(InteractiveObject.Type type) {
        return StreamEx.of(interactiveObjectList)
                .filter(interactiveObject -> interactiveObject.getType() == type)
                .toList();
    }

    /**
     * Returns null for an unknown GUID.
     */
    @Override
    public InteractiveObject getInteractiveObject(String guid) {
        return interactiveObjects.get(guid);
    }

    /**
     * Copies the values into a new list, so callers can change it without touching the stored
     * divisions.
     */
    @Override
    public List<Division> getDivisions() {
        return Lists.newArrayList(divisions.values());
    }

    @Override
    public Division getDivision(DivisionType type) {
        return divisions.get(type);
    }

    @Override
    public SeasonReward getSeasonReward(DivisionType divisionType) {
        return seasonRewards.get(divisionType);
    }

    /**
     * Returns true when the key is in any of the six gift collections, so a key may name a gift of
     * several kinds at once.
     */
    @Override
    public boolean giftExists(String key) {
        return giftItems.containsKey(key) || giftOperators.containsKey(key) || giftMoney.containsKey(key) || giftBP.contains(key) || giftPrem.containsKey(key) || giftPlatinum.containsKey(key);
    }

    /**
     * Rolls in two stages. Each position survives if its positionDropRate is greater than a fresh
     * Math.random() value in [0, 1). Each gift inside a surviving position then survives its own
     * dropRate roll the same way. A rate of 1 or more always passes, 0 or less never does, and 0.3
     * passes about 30% of the time. Unknown keys give a new empty list.
     */
    @Override
    public List<GiftItemTemplate> getGiftItems(String key) {
        GiftGroup<GiftItemTemplate> gift = giftItems.get(key);
        if (gift == null) {
            return Lists.newArrayList();
        }
        return StreamEx.of(gift.getPositions())
                .filter(position -> position.getPositionDropRate() > Math.random())
                .flatMap(position -> StreamEx.of(position.getGifts()))
                .filter(providedGift -> providedGift.getDropRate() > Math.random())
                .toList();
    }

    /**
     * Only the position roll applies here, so every gift in a surviving position is returned.
     * Unknown keys give a new empty list.
     */
    @Override
    public List<GiftOperatorTemplate> getGiftOperators(String key) {
        GiftGroup<GiftOperatorTemplate> gift = giftOperators.get(key);
        if (gift == null) {
            return Lists.newArrayList();
        }
        return StreamEx.of(gift.getPositions())
                .filter(position -> position.getPositionDropRate() > Math.random())
                .flatMap(position -> StreamEx.of(position.getGifts()))
                .toList();
    }

    /**
     * Uses the same position-only roll as getGiftOperators, over the gift money groups.
     */
    @Override
    public List<GiftMoneyTemplate> getGiftMoney(String key) {
        GiftGroup<GiftMoneyTemplate> gift = giftMoney.get(key);
        if (gift == null) {
            return Lists.newArrayList();
        }
        return StreamEx.of(gift.getPositions())
                .filter(position -> position.getPositionDropRate() > Math.random())
                .flatMap(position -> StreamEx.of(position.getGifts()))
                .toList();
    }

    /**
     * Uses the same position-only roll, over the platinum groups loaded from their own file.
     */
    @Override
    public List<GiftMoneyTemplate> getGiftPlatinum(String key) {
        GiftGroup<GiftMoneyTemplate> gift = giftPlatinum.get(key);
        if (gift == null) {
            return Lists.newArrayList();
        }
        return StreamEx.of(gift.getPositions())
                .filter(position -> position.getPositionDropRate() > Math.random())
                .flatMap(position -> StreamEx.of(position.getGifts()))
                .toList();
    }

    /**
     * Only membership is stored for these gifts, so the result just tells whether the key was
     * listed.
     */
    @Override
    public boolean getGiftBP(String key) {
        return giftBP.contains(key);
    }

    @Override
    public GiftPremTemplate getGiftPrem(String key) {
        return giftPrem.get(key);
    }

    @Override
    public BaseConstantsTemplate getBaseConstant(String descriptor) {
        return baseConstants.get(descriptor);
    }

    @Override
    public ExperienceConfig getExpConfig() {
        return experienceConfig;
    }

    @Override
    public SpikePointsConfig getSpikePointsConfig() {
        return spikePointsConfig;
    }

    @Override
    public Map<BattleEffectType, BattleEffect> getBattleEffects() {
        return battleEffectsConfig;
    }

    @Override
    public SkillsConfig getSkillsConfig() {
        return skillsConfig;
    }

    /**
     * An unknown item gives a new empty set that is not stored, so adding to it changes nothing in
     * this pack.
     */
    @Override
    public Set<Integer> getItemFractions(int itemId) {
        return itemFraction.getOrDefault(itemId, Sets.newHashSet());
    }

    @Override
    public Optional<ProfileLevel> getProfileLevelByLevel(int level) {
        return Optional.ofNullable(profileLevels.get(level));
    }

    /**
     * Finds the level with the largest cumulative threshold not above exp. With keys 0, 100 and
     * 350: 99 gives the level at 0, both 100 and 349 give the level at 100, and anything at or
     * above 350 gives the last level. Experience below the first key gives empty.
     */
    @Override
    public Optional<ProfileLevel> getProfileLevelByExp(long exp) {
        return Optional.ofNullable(profileExperience.floorEntry(exp))
                .map(Map.Entry::getValue);
    }

    @Override
    public PrefabDestructionTemplate getPrefabDestructionTemplate(int prefabId) {
        return prefabDestructionTemplates.get(prefabId);
    }

    /**
     * Returns the field itself rather than a copy, so every caller shares the one list built in
     * the constructor.
     */
    @Override
    public List<MapTemplate> getRandomMaps() {
        return randomMaps;
    }

    /**
     * Returns null for an unknown GUID; when GUIDs are duplicated, it returns the map loaded
     * later.
     */
    @Override
    public MapTemplate getMapTemplateByMapGuid(String mapGuid) {
        return mapsByGuid.get(mapGuid);
    }

    @Override
    public RBWinSeriesMultiplierConfig getRBWinSeriesMultiplierConfig() {
        return rbWinSeriesMultiplierConfig;
    }
}
