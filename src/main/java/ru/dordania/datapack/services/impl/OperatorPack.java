/*
 * Loads operator-related game data from JSON resources once, at construction, and answers lookups
 * and random picks over it. The constructor reads each file through a loader bound to the resource
 * URL and an empty prefix. Right after each load it builds derived indexes: a lowercased
 * descriptor map, cumulative-weight navigable maps for classes, rarities and traits, filtered
 * arrays for body and head kits, and per-sex weighted voice providers. After that every field is
 * final and the methods only read them, handing random choices to RandomUtils and
 * RandomValueProvider. Some getters return the stored collections themselves, while the
 * StreamEx-based list getters return newly built lists.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.EnumUtil;
import ru.dordania.datapack.common.RandomUtils;
import ru.dordania.datapack.common.RandomValueProvider;
import ru.dordania.datapack.domains.operator.DefaultEquipment;
import ru.dordania.datapack.domains.operator.OperatorRarity;
import ru.dordania.datapack.domains.operator.StartEquipment;
import ru.dordania.datapack.domains.operator.UnitTraitGroupType;
import ru.dordania.datapack.domains.operator.UnitTraitType;
import ru.dordania.datapack.loaders.impl.AvatarLoader;
import ru.dordania.datapack.loaders.impl.BodyKitSetLoader;
import ru.dordania.datapack.loaders.impl.ClassDecorationLoader;
import ru.dordania.datapack.loaders.impl.ClassesLoader;
import ru.dordania.datapack.loaders.impl.DefaultEquipmentLoader;
import ru.dordania.datapack.loaders.impl.FirstUnitsGenerationLoader;
import ru.dordania.datapack.loaders.impl.FractionsLoader;
import ru.dordania.datapack.loaders.impl.GendersLoader;
import ru.dordania.datapack.loaders.impl.HeadKitLoader;
import ru.dordania.datapack.loaders.impl.NamesLoader;
import ru.dordania.datapack.loaders.impl.NationalityLoader;
import ru.dordania.datapack.loaders.impl.OperatorDecorationLoader;
import ru.dordania.datapack.loaders.impl.OperatorPrefabsLoader;
import ru.dordania.datapack.loaders.impl.OperatorRecoveryPriceLoader;
import ru.dordania.datapack.loaders.impl.RacesLoader;
import ru.dordania.datapack.loaders.impl.RanksLoader;
import ru.dordania.datapack.loaders.impl.RaritiesLoader;
import ru.dordania.datapack.loaders.impl.SexClassLoader;
import ru.dordania.datapack.loaders.impl.SpikeDistributionLoader;
import ru.dordania.datapack.loaders.impl.StartEquipmentLoader;
import ru.dordania.datapack.loaders.impl.UnitTraitsLoader;
import ru.dordania.datapack.loaders.impl.VoiceLoader;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.datapack.templates.operator.AvatarTemplate;
import ru.dordania.datapack.templates.operator.BodyKitSet;
import ru.dordania.datapack.templates.operator.ClassDecoration;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.FirstUnitsGenerationTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.HeadKit;
import ru.dordania.datapack.templates.operator.NameTemplate;
import ru.dordania.datapack.templates.operator.NationalityTemplate;
import ru.dordania.datapack.templates.operator.OperatorDecorationTemplate;
import ru.dordania.datapack.templates.operator.OperatorPrefabsTemplate;
import ru.dordania.datapack.templates.operator.OperatorRecoveryPriceTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RankTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.operator.Sex;
import ru.dordania.datapack.templates.operator.SexClassTemplate;
import ru.dordania.datapack.templates.operator.SpikeDistributionTemplate;
import ru.dordania.datapack.templates.operator.UnitTraitTemplate;
import ru.dordania.datapack.templates.operator.VoiceTemplate;
import ru.dordania.exceptions.ErrorException;

/**
 * Implements IOperatorPack by serving everything from in-memory maps filled once in the
 * constructor.
 */
public class OperatorPack implements IOperatorPack {

    private final Map<String, AvatarTemplate> avatars;
    private final Map<String, AvatarTemplate> availableAvatars;
    private final Map<Integer, ClassTemplate> classes;
    private final Map<String, ClassTemplate> classesByDescriptor;
    /**
     * Keys are running totals of each base class's chance, so each template covers a slice of the
     * key range as wide as its chance; for example chances 2, 3 and 5 give keys 2, 5 and 10.
     */
    private final NavigableMap<Double, ClassTemplate> randomBaseClasses;
    /**
     * Same cumulative layout as the base map, split per rarity id taken from
     * ClassTemplate.getRarity(), for classes that are not base.
     */
    private final Map<Integer, NavigableMap<Double, ClassTemplate>> randomNotBaseClasses;
    private final Map<Integer, RankTemplate> ranks;
    /**
     * Keyed by the experience a rank needs, so a floor lookup finds the rank reached at a given
     * experience.
     */
    private final NavigableMap<Long, RankTemplate> experienceRanks;
    private final Map<Integer, FractionTemplate> fractions;
    private final List<FractionTemplate> fractionsForRandomNpc;
    private final Map<Integer, NationalityTemplate> nationalities;
    private final Map<Integer, GenderTemplate> genders;
    private final Map<Integer, RaceTemplate> races;
    private final Map<Integer, RarityTemplate> rarities;
    private final Map<OperatorRarity, RarityTemplate> raritiesByName;
    private final NavigableMap<Double, RarityTemplate> randomRarities;
    private final Map<String, SpikeDistributionTemplate> spikeDistributions;
    private final Map<Integer, DefaultEquipment> defaultEquipments;
    /**
     * Nested by nationality id, then rarity id, then class id, matching the argument order of
     * getStartEquipment.
     */
    private final Map<Integer, Map<Integer, Map<Integer, StartEquipment>>> startEquipments;
    private final Map<Integer, NavigableMap<Double, OperatorPrefabsTemplate>> operatorPrefabs;
    private final Map<Integer, List<FirstUnitsGenerationTemplate>> firstUnitsGenerations;
    /**
     * Nested by nationality id, then sex id, each leaf being the pool getName draws from.
     */
    private final Map<Integer, Map<Integer, List<NameTemplate>>> names;
    private final Map<Integer, NavigableMap<Double, SexClassTemplate>> sexClasses;
    private final Map<Integer, OperatorDecorationTemplate> operatorDecorations;
    private final Map<String, OperatorDecorationTemplate> operatorDecorationsByGUID;
    private final Map<Integer, List<ClassDecoration>> classDecorations;
    private final Map<UnitTraitType, UnitTraitTemplate> unitTraits;
    private final Map<UnitTraitGroupType, NavigableMap<Double, UnitTraitTemplate>> unitTraitsByChance;
    private final Map<Integer, BodyKitSet> bodyKitSets;
    /**
     * Array copies of the body kit values, so a uniform random pick is a single index into an
     * array.
     */
    private final BodyKitSet[] allBodyKitSetsArray;
    private final BodyKitSet[] playerBodyKitSetsArray;
    private final Map<Integer, HeadKit> headKits;
    private final HeadKit[] headKitArray;
    private final Map<Integer, List<HeadKit>> headKitByPriority;
    private final Map<Integer, VoiceTemplate> voices;
    /**
     * One weighted provider per sex, holding only voices flagged for players.
     */
    private final Map<Sex, RandomValueProvider<VoiceTemplate>> voiceBySexForPlayer;
    private final Map<Sex, RandomValueProvider<VoiceTemplate>> voiceBySexForPlayerFirstGeneration;
    private final Map<Integer, OperatorRecoveryPriceTemplate> operatorRecoveryPriceByHpLost;

    /**
     * Passed unchanged to every loader together with the resource URL.
     */
    private final String prefix = "";

    /**
     * Each derived index is built directly after the file it depends on, so the order of the
     * statements below matters only within each group.
     */
    OperatorPack(String resourceUrl) {
        avatars = new AvatarLoader(resourceUrl, prefix).load("avatars.json");
        // Keeps only avatars flagged available; getNextAvatar draws from this map, while getAvatar
        // and getAvatars still see every loaded avatar.
        availableAvatars = StreamEx.of(avatars.entrySet())
                .filter(entry -> entry.getValue().isAvailable())
                .toMap(Map.Entry::getKey, Map.Entry::getValue);
        classes = new ClassesLoader(resourceUrl, prefix).load("classes.json");
        // Collectors.toMap throws IllegalStateException on a duplicate key, so two classes whose
        // descriptors differ only in letter case make construction fail.
        classesByDescriptor = classes.values().stream()
                .collect(Collectors.toMap(classTemplate -> classTemplate.getDescriptor().toLowerCase(), Function.identity()));
        randomBaseClasses = Maps.newTreeMap();
        randomNotBaseClasses = Maps.newHashMap();
        // Classes with chance 0 or less never enter a random map and can only be reached by id or
        // descriptor.
        for (ClassTemplate template : classes.values()) {
            if (template.getChance() > 0) {
                NavigableMap<Double, ClassTemplate> navmap;
                if (template.isBase()) {
                    navmap = randomBaseClasses;
                } else {
                    navmap = randomNotBaseClasses.computeIfAbsent(template.getRarity(), key -> Maps.newTreeMap());
                }
                // Appends the template at the current total plus its own chance; with base chances
                // 10 then 30, the keys become 10 and 40, giving the second class three times the
                // share of the first.
                double max = (navmap.isEmpty() ? 0 : navmap.lastKey()) + template.getChance();
                navmap.put(max, template);
            }
        }
        ranks = new RanksLoader(resourceUrl, prefix).load("ranks.json");
        experienceRanks = Maps.newTreeMap();
        // Ranks that share an experience value overwrite each other here, so the one iterated last
        // is the one found by experience.
        StreamEx.of(ranks.values()).forEach(rank -> experienceRanks.put(rank.getExperience(), rank));
        fractions = new FractionsLoader(resourceUrl, prefix).load("fractions.json");
        fractionsForRandomNpc = new ArrayList<>();
        // Fractions not flagged for random NPCs remain reachable through getFraction, getFractions
        // and getNextFraction.
        for (FractionTemplate fractionTemplate : fractions.values()) {
            if (fractionTemplate.isAvailableForRandomNpc()) {
                fractionsForRandomNpc.add(fractionTemplate);
            }
        }
        genders = new GendersLoader(resourceUrl, prefix).load("genders.json");
        races = new RacesLoader(resourceUrl, prefix).load("races.json");
        rarities = new RaritiesLoader(resourceUrl, prefix).load("rarities.json");
        // Maps each rarity to the enum constant looked up by its descriptor; StreamEx.toMap throws
        // IllegalStateException if two rarities map to the same constant.
        raritiesByName = StreamEx.of(rarities.values())
                .toMap(rarity -> EnumUtil.lookup(OperatorRarity.class, rarity.getDescriptor()), Function.identity());
        randomRarities = Maps.newTreeMap();
        // Builds the same cumulative chance layout as the class maps, skipping rarities with
        // chance 0 or less.
        StreamEx.of(rarities.values()).filter(rarity -> rarity.getChance() > 0).forEach(rarity -> {
            final double max = (randomRarities.isEmpty() ? 0 : randomRarities.lastKey()) + rarity.getChance();
            randomRarities.put(max, rarity);
        });
        spikeDistributions = new SpikeDistributionLoader(resourceUrl, prefix).load("spike_distributions.json");
        defaultEquipments = new DefaultEquipmentLoader(resourceUrl, prefix).load("default_equipments.json");
        startEquipments = new StartEquipmentLoader(resourceUrl, prefix).load("start_equipments.json");
        nationalities = new NationalityLoader(resourceUrl, prefix).load("nationalities.json");
        operatorPrefabs = new OperatorPrefabsLoader(resourceUrl, prefix).load("operator_prefabs.json");

        firstUnitsGenerations = new FirstUnitsGenerationLoader(resourceUrl, prefix).load("first_units_generations.json");
        names = new NamesLoader(resourceUrl, prefix).load("names.json");
        sexClasses = new SexClassLoader(resourceUrl, prefix).load("sex_class.json");
        operatorDecorations = new OperatorDecorationLoader(resourceUrl, prefix).load("operator_decorations.json");

        // Indexes decorations by the GUID of their skin part; duplicate GUIDs make StreamEx.toMap
        // throw and stop construction.
        operatorDecorationsByGUID = StreamEx.of(operatorDecorations.values()).toMap(decoration -> decoration.getUnitSkinPart().getGuid(), decoration -> decoration);
        classDecorations = new ClassDecorationLoader(resourceUrl, prefix).load("class_decorations.json");

        unitTraits = new UnitTraitsLoader(resourceUrl, prefix).load("units_traits.json");
        unitTraitsByChance = Maps.newHashMap();
        for (UnitTraitTemplate unitTraitTemplate : unitTraits.values()) {
            UnitTraitGroupType unitTraitGroupType = unitTraitTemplate.getUnitTraitGroupType();
            // getOrDefault plus putIfAbsent puts an entry in the map for every group that has any
            // trait, even when none of that group's traits has a positive chance, in which case
            // the group maps to an empty tree.
            NavigableMap<Double, UnitTraitTemplate> map = unitTraitsByChance.getOrDefault(unitTraitGroupType, Maps.newTreeMap());
            unitTraitsByChance.putIfAbsent(unitTraitGroupType, map);

            if (unitTraitTemplate.getChance() > 0) {
                // Running total per group, as for classes: traits with chances 1 and 4 in one
                // group get keys 1 and 5.
                double maxChance = (map.isEmpty() ? 0 : map.lastKey()) + unitTraitTemplate.getChance();
                map.put(maxChance, unitTraitTemplate);
            }
        }

        bodyKitSets = new BodyKitSetLoader(resourceUrl, prefix).load("body_kit_sets.json");
        allBodyKitSetsArray = bodyKitSets.values().toArray(new BodyKitSet[0]);
        // Player arrays hold only sets flagged available to players; getRandomBodyKitSet ignores
        // this flag.
        playerBodyKitSetsArray = bodyKitSets.values().stream().filter(BodyKitSet::isAvailableToPlayer).toArray(BodyKitSet[]::new);

        headKits = new HeadKitLoader(resourceUrl, prefix).load("head_kits.json");
        // Head kits with priority 0 or less are left out of both random structures and can only be
        // reached through getHeadKit or getHeadKits.
        headKitArray = StreamEx.of(headKits.values()).filter(headKit -> headKit.getPriority() > 0).toArray(HeadKit[]::new);
        headKitByPriority = StreamEx.of(headKits.values()).filter(headKit -> headKit.getPriority() > 0).groupingBy(HeadKit::getPriority, Collectors.toList());

        voices = new VoiceLoader(resourceUrl, prefix).load("voices.json");
        // Groups player voices by sex and adds each voice to that sex's weighted provider with its
        // chance as weight; the combiner throws because this stream is sequential and never merges
        // partial results.
        voiceBySexForPlayer = voices.values().stream()
                .filter(VoiceTemplate::isPlayer)
                .collect(Collectors.groupingBy(VoiceTemplate::getSex, Collector.of(RandomValueProvider::forWeights, (provider, voice) -> provider.add(voice, voice.getChance()), (l, r) -> {
                    throw new UnsupportedOperationException("Parallel is not supported");
                })));
        // Same grouping as above, restricted to voices also flagged for the first generation; a
        // sex with no such voices gets no provider at all.
        voiceBySexForPlayerFirstGeneration = voices.values().stream()
                .filter(VoiceTemplate::isPlayer)
                .filter(VoiceTemplate::isFirstGenAvailable)
                .collect(Collectors.groupingBy(VoiceTemplate::getSex, Collector.of(RandomValueProvider::forWeights, (provider, voice) -> provider.add(voice, voice.getChance()), (l, r) -> {
                    throw new UnsupportedOperationException("Parallel is not supported");
                })));

        operatorRecoveryPriceByHpLost = new OperatorRecoveryPriceLoader(resourceUrl, prefix).load("operator_recovery_price.json");
    }

    @Override
    public VoiceTemplate getVoice(int id) {
        // Checking the key first makes a missing id throw ErrorException instead of returning
        // null.
        if (!voices.containsKey(id)) {
            throw new ErrorException("not found voice with id " + id);
        }
        return voices.get(id);
    }

    @Override
    public VoiceTemplate getVoiceForPlayer(Sex sex, boolean isFirstGeneration) {
        // Chooses the first-generation provider map when requested, else the general player one.
        final Map<Sex, RandomValueProvider<VoiceTemplate>> voiceProvidersBySex = isFirstGeneration ? voiceBySexForPlayerFirstGeneration : voiceBySexForPlayer;
        // A sex with no provider falls back to an empty provider; when nextRandom yields an empty
        // Optional the call throws ErrorException naming the sex.
        return voiceProvidersBySex.getOrDefault(sex, RandomValueProvider.empty())
                .nextRandom()
                .orElseThrow(() -> new ErrorException("not found voice for sex " + sex));
    }

    @Override
    public Optional<StartEquipment> getStartEquipment(int nationalityId, int rarityId, int classId) {
        // Any missing level of the nationality, rarity, class nesting ends in an empty Optional
        // rather than an exception.
        Map<Integer, Map<Integer, StartEquipment>> rcmap = startEquipments.get(nationalityId);
        if (rcmap != null) {
            Map<Integer, StartEquipment> cmap = rcmap.get(rarityId);
            if (cmap != null) {
                return Optional.ofNullable(cmap.get(classId));
            }
        }
        return Optional.empty();
    }

    @Override
    public Map<Integer, BodyKitSet> getBodyKitSets() {
        return bodyKitSets;
    }

    @Override
    public BodyKitSet getBodyKitSet(int id) {
        return bodyKitSets.get(id);
    }

    @Override
    public BodyKitSet getRandomBodyKitSet() {
        // Uniform pick over every loaded body kit set, including sets not available to players.
        return RandomUtils.getRandomArrayItem(allBodyKitSetsArray);
    }

    @Override
    public BodyKitSet getRandomBodyKitSetForPlayer() {
        return RandomUtils.getRandomArrayItem(playerBodyKitSetsArray);
    }

    @Override
    public Map<Integer, HeadKit> getHeadKits() {
        return headKits;
    }

    @Override
    public HeadKit getHeadKit(int id) {
        return headKits.get(id);
    }

    @Override
    public HeadKit getRandomHeadKit() {
        return RandomUtils.getRandomArrayItem(headKitArray);
    }

    @Override
    public List<HeadKit> getHeadKitByPriority(int priority) {
        // A priority with no kits yields a new empty list on each call.
        return headKitByPriority.getOrDefault(priority, Lists.newArrayList());
    }

    @Override
    public UnitTraitTemplate getUnitTraitByType(UnitTraitType type) {
        return unitTraits.get(type);
    }

    @Override
    public UnitTraitTemplate getRandomUnitTraitByGroupType(UnitTraitGroupType type) {
        // Null when the group never appeared among the loaded traits.
        NavigableMap<Double, UnitTraitTemplate> map = unitTraitsByChance.get(type);
        // The weighted entry is wrapped in an Optional so that a null entry gives a null result
        // instead of failing on getValue.
        return Optional.ofNullable(RandomUtils.getRandomWeightedNavigableMapEntry(map)).map(Map.Entry::getValue).orElse(null);
    }

    @Override
    public DefaultEquipment getDefaultEquipment(ClassTemplate classTemplate) {
        // Looks up by the class's id; null when no default equipment is defined for it.
        return defaultEquipments.get(classTemplate.getId());
    }

    @Override
    public List<AvatarTemplate> getAvatars() {
        return StreamEx.of(avatars.values()).toList();
    }

    @Override
    public AvatarTemplate getAvatar(String name) {
        return avatars.get(name);
    }

    @Override
    public AvatarTemplate getNextAvatar(RaceTemplate race, GenderTemplate gender) {
        // Keeps available avatars whose sex id equals the gender's id and whose race equals the
        // race's id.
        final List<AvatarTemplate> avatars = StreamEx.of(availableAvatars.values()).filter(avatar -> avatar.getSex() == gender.getId() && avatar.getRace() == race.getId()).toList();
        // Shuffling then taking the first element gives a uniform random pick among matches; with
        // no match the call throws ErrorException naming race and gender descriptors.
        Collections.shuffle(avatars);
        return StreamEx.of(avatars).findFirst().orElseThrow(() -> new ErrorException("not found avatar for race=" + race.getDescriptor() + " gender=" + gender.getDescriptor()));
    }

    @Override
    public List<ClassTemplate> getClasses() {
        return StreamEx.of(classes.values()).toList();
    }

    @Override
    public ClassTemplate getClass(int id) {
        final ClassTemplate template = classes.get(id);
        if (template == null) {
            throw new ErrorException("not fount template for class with id=" + id);
        }
        return template;
    }

    @Override
    public ClassTemplate getClass(String descriptor) {
        // Lowercasing the argument as the index keys were lowercased makes descriptor lookup
        // case-insensitive, so "Sniper" and "sniper" find the same class.
        final ClassTemplate template = classesByDescriptor.get(descriptor.toLowerCase());
        if (template == null) {
            throw new ErrorException("not fount template for class with descriptor=" + descriptor);
        }
        return template;
    }

    @Override
    public ClassTemplate getNextBaseClass() {
        return RandomUtils.getRandomWeightedNavigableMapValue(randomBaseClasses);
    }

    @Override
    public ClassTemplate getNextNotBaseClass(RarityTemplate rarityTemplate) {
        // Looked up by the rarity's id; returns null when no non-base class with a positive chance
        // has that rarity.
        NavigableMap<Double, ClassTemplate> navmap = randomNotBaseClasses.get(rarityTemplate.getId());
        if (navmap != null && !navmap.isEmpty()) {
            return RandomUtils.getRandomWeightedNavigableMapValue(navmap);
        }
        return null;
    }

    @Override
    public List<NationalityTemplate> getNationalities() {
        return StreamEx.of(nationalities.values()).toList();
    }

    @Override
    public NationalityTemplate getNationality(int nationalityId) {
        NationalityTemplate template = nationalities.get(nationalityId);
        if (template == null) {
            // Unlike the class lookups, this throws a plain RuntimeException.
            throw new RuntimeException("Unsupported nationalityId = " + nationalityId);
        }
        return template;
    }

    @Override
    public List<FractionTemplate> getFractions() {
        return StreamEx.of(fractions.values()).toList();
    }

    @Override
    public FractionTemplate getFraction(int fractionId) {
        FractionTemplate template = fractions.get(fractionId);
        if (template == null) {
            throw new RuntimeException("Unsupported fractionId = " + fractionId);
        }
        return template;
    }

    @Override
    public FractionTemplate getNextFraction() {
        // Builds a fresh list of every fraction and picks uniformly, without the random-NPC
        // filter.
        return RandomUtils.getRandomListItem(getFractions());
    }

    @Override
    public List<FractionTemplate> getFractionsForRandomNpc() {
        return fractionsForRandomNpc;
    }

    @Override
    public List<GenderTemplate> getGenders() {
        return StreamEx.of(genders.values()).toList();
    }

    @Override
    public GenderTemplate getGender(int id) {
        return genders.get(id);
    }

    @Override
    public GenderTemplate getGenderByClass(int classId) {
        final NavigableMap<Double, SexClassTemplate> map = sexClasses.get(classId);
        // Draws a sex-class entry by its weight for the class, then resolves its sex id to a
        // gender.
        return getGender(RandomUtils.getRandomWeightedNavigableMapValue(map).getSexId());
    }

    @Override
    public GenderTemplate getGenderByClass(int classId, Sex sex) {
        final NavigableMap<Double, SexClassTemplate> map = sexClasses.get(classId);
        // Resolves every gender listed for the class and keeps those of the requested sex,
        // ignoring the weights.
        final List<GenderTemplate> list = map.values().stream().map(t -> getGender(t.getSexId())).filter(t -> t.getSex() == sex).collect(Collectors.toList());
        // Shuffle then first picks uniformly among matching genders; with none the call throws
        // ErrorException with class and sex.
        Collections.shuffle(list);
        return StreamEx.of(list).findFirst().orElseThrow(() -> new ErrorException("not found gender for class=" + classId + " sex=" + sex));
    }

    @Override
    public GenderTemplate getNextGender() {
        return RandomUtils.getRandomListItem(getGenders());
    }

    @Override
    public List<RaceTemplate> getRaces() {
        return StreamEx.of(races.values()).toList();
    }

    @Override
    public RaceTemplate getRace(int id) {
        return races.get(id);
    }

    @Override
    public RaceTemplate getNextRace(int nationalityId) {
        NavigableMap<Double, OperatorPrefabsTemplate> prefabs = this.operatorPrefabs.get(nationalityId);
        // Picks a prefab for the nationality by weight and returns the race it names.
        return getRace(RandomUtils.getRandomWeightedNavigableMapValue(prefabs).getRaceId());
    }

    @Override
    public List<RankTemplate> getRanks() {
        return StreamEx.of(ranks.values()).toList();
    }

    @Override
    public RankTemplate getRank(int id) {
        return ranks.get(id);
    }

    @Override
    public RankTemplate getStartRank() {
        // The first rank flagged as start in map iteration order wins; with none flagged, the rank
        // reached at experience 0 is used.
        return StreamEx.of(ranks.values())
                .filter(RankTemplate::isStart)
                .findFirst()
                .orElseGet(() -> getRankForExperience(0L));
    }

    @Override
    public RankTemplate getRankForExperience(long experience) {
        // floorEntry returns the highest threshold not above the experience: with thresholds 0,
        // 100 and 500, experience 250 gives the rank at 100 and experience 500 gives the rank at
        // 500.
        return experienceRanks.floorEntry(experience).getValue();
    }

    @Override
    public List<RarityTemplate> getRarities() {
        return StreamEx.of(rarities.values()).toList();
    }

    @Override
    public RarityTemplate getRarity(int id) {
        return rarities.get(id);
    }

    @Override
    public RarityTemplate getRarityByName(OperatorRarity rarity) {
        return raritiesByName.get(rarity);
    }

    @Override
    public RarityTemplate getNextRarity() {
        return RandomUtils.getRandomWeightedNavigableMapValue(randomRarities);
    }

    @Override
    public List<SpikeDistributionTemplate> getSpikeDistributions() {
        return StreamEx.of(spikeDistributions.values()).toList();
    }

    @Override
    public SpikeDistributionTemplate getSpikeDistribution(int rarityId) {
        // Linear scan returning the first distribution whose rarity id matches; throws
        // ErrorException when none does.
        return StreamEx.of(spikeDistributions.values())
                .filter(template -> template.getRarityId() == rarityId)
                .findFirst()
                .orElseThrow(() -> new ErrorException("not found spike distribution for rarity=" + rarityId));
    }

    @Deprecated
    @Override
    public SpikeDistributionTemplate getSpikeDistribution(int raceId, int rarityId) {
        // The race id is ignored; only the rarity selects the distribution.
        return getSpikeDistribution(rarityId);
    }

    @Override
    public List<FirstUnitsGenerationTemplate> getFirstUnitsGenerations(int fractionId) {
        // Null when the fraction has no first-generation entries.
        return firstUnitsGenerations.get(fractionId);
    }

    @Override
    public NameTemplate getName(int nationalityId, int sexId) {
        // Picks uniformly from the names for the nationality and sex id.
        List<NameTemplate> names = this.names.get(nationalityId).get(sexId);
        return RandomUtils.getRandomListItem(names);
    }

    @Override
    public List<OperatorDecorationTemplate> getOperatorDecorations() {
        // Returns a new list, so changes to it do not reach the stored decorations.
        return Lists.newArrayList(operatorDecorations.values());
    }

    @Override
    public Optional<OperatorDecorationTemplate> getOperatorDecoration(int decorationId) {
        return Optional.ofNullable(operatorDecorations.get(decorationId));
    }

    @Override
    public OperatorDecorationTemplate getOperatorDecorationByGUID(String guid) {
        return operatorDecorationsByGUID.get(guid);
    }

    @Override
    public List<ClassDecoration> getClassDecorations(int classId) {
        // A class with no decorations yields a new empty list on each call.
        return classDecorations.getOrDefault(classId, Lists.newArrayList());
    }

    @Override
    public int getOperatorRecoveryPrice(int hpLost, int rank) {
        // Looks up the price row for the exact hp lost, reads the entry for the rank, and narrows
        // it with intValue.
        return operatorRecoveryPriceByHpLost.get(hpLost).priceByRank.get(rank).intValue();
    }
}
