/*
 * Loads every template kind from JSON files under one resource location at construction, then
 * serves them from in-memory maps keyed by id. Listing methods copy the map values into a fresh
 * list, and lookups read the map directly. The getNext methods either pick uniformly from that
 * list, take the rank with the least experience, or draw a rarity by weight from a cumulative map
 * built once in the constructor. One static Random serves all instances.
 */
package ru.dordania.services.impl;

import com.google.common.collect.Maps;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.impl.AppearancesLoader;
import ru.dordania.loaders.impl.ClassesLoader;
import ru.dordania.loaders.impl.FractionsLoader;
import ru.dordania.loaders.impl.GendersLoader;
import ru.dordania.loaders.impl.RacesLoader;
import ru.dordania.loaders.impl.RanksLoader;
import ru.dordania.loaders.impl.RaritiesLoader;
import ru.dordania.services.ITemplateService;
import ru.dordania.templates.AppearanceTemplate;
import ru.dordania.templates.ClassTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.templates.RankTemplate;
import ru.dordania.templates.RarityTemplate;

public class TemplateService implements ITemplateService {
    /**
     * Shared by every instance, so draws from separate services come from one sequence.
     */
    private static Random random = new Random();

    private Map<Integer, AppearanceTemplate> appearanceTemplates;
    private Map<Integer, ClassTemplate> classTemplates;
    private Map<Integer, RankTemplate> rankTemplates;
    private Map<Integer, FractionTemplate> fractionTemplates;
    private Map<Integer, GenderTemplate> genderTemplates;
    private Map<Integer, RaceTemplate> raceTemplates;
    private Map<Integer, RarityTemplate> rarityTemplates;
    /**
     * Keys are running totals of positive rarity weights, and each key is the upper bound of that
     * rarity's slice of the range from zero to the last key.
     */
    private NavigableMap<Double, RarityTemplate> randomRarityTemplates;

    public TemplateService(String resourceUrl) {
        appearanceTemplates = new AppearancesLoader(resourceUrl).load("appearances.json");
        classTemplates = new ClassesLoader(resourceUrl).load("classes.json");
        rankTemplates = new RanksLoader(resourceUrl).load("ranks.json");
        fractionTemplates = new FractionsLoader(resourceUrl).load("fractions.json");
        genderTemplates = new GendersLoader(resourceUrl).load("genders.json");
        raceTemplates = new RacesLoader(resourceUrl).load("races.json");
        rarityTemplates = new RaritiesLoader(resourceUrl).load("rarities.json");

        // Cumulative weight -> rarity, used for weighted random selection
        randomRarityTemplates = Maps.newTreeMap();
        // Must run after the rarities load. With weights 1 and 3 in that order, the keys become
        // 1.0 and 4.0. A template with weight 0 or less gets no key and can never be drawn.
        StreamEx.of(rarityTemplates.values())
                .filter(template -> template.getWeight() > 0)
                .forEach(template -> {
                    double max = (randomRarityTemplates.isEmpty() ? 0.0
                            : randomRarityTemplates.lastKey()) + template.getWeight();
                    randomRarityTemplates.put(max, template);
                });
    }

    /**
     * Picks uniformly by index. An empty list makes nextInt throw IllegalArgumentException.
     */
    private <T> T getNextRandom(List<T> list) {
        return list.get(random.nextInt(list.size()));
    }

    @Override
    public List<AppearanceTemplate> getAppearances() {
        // Builds a new list from the map values on each call, so changing it leaves the map
        // untouched.
        return StreamEx.of(appearanceTemplates.values()).toList();
    }

    @Override
    public AppearanceTemplate getAppearance(int id) {
        // Gives null when no template has this id.
        return appearanceTemplates.get(id);
    }

    @Override
    public AppearanceTemplate getNextAppearance() {
        return getNextRandom(getAppearances());
    }

    @Override
    public List<ClassTemplate> getClasses() {
        return StreamEx.of(classTemplates.values()).toList();
    }

    @Override
    public ClassTemplate getClass(int id) {
        return classTemplates.get(id);
    }

    @Override
    public ClassTemplate getNextClass() {
        return getNextRandom(getClasses());
    }

    @Override
    public List<FractionTemplate> getFractions() {
        return StreamEx.of(fractionTemplates.values()).toList();
    }

    @Override
    public FractionTemplate getFraction(int id) {
        return fractionTemplates.get(id);
    }

    @Override
    public FractionTemplate getNextFraction() {
        return getNextRandom(getFractions());
    }

    @Override
    public List<GenderTemplate> getGenders() {
        return StreamEx.of(genderTemplates.values()).toList();
    }

    @Override
    public GenderTemplate getGender(int id) {
        return genderTemplates.get(id);
    }

    @Override
    public GenderTemplate getNextGender() {
        return getNextRandom(getGenders());
    }

    @Override
    public List<RaceTemplate> getRaces() {
        return StreamEx.of(raceTemplates.values()).toList();
    }

    @Override
    public RaceTemplate getRace(int id) {
        return raceTemplates.get(id);
    }

    @Override
    public RaceTemplate getNextRace() {
        return getNextRandom(getRaces());
    }

    @Override
    public List<RankTemplate> getRanks() {
        return StreamEx.of(rankTemplates.values()).toList();
    }

    @Override
    public RankTemplate getRank(int id) {
        return rankTemplates.get(id);
    }

    @Override
    public RankTemplate getNextRank() {
        // Returns the rank with the smallest experience rather than a random one. With no ranks,
        // get throws NoSuchElementException.
        return StreamEx.of(getRanks())
                .min(Comparator.comparingLong(RankTemplate::getExperience)).get();
    }

    @Override
    public List<RarityTemplate> getRarities() {
        return StreamEx.of(rarityTemplates.values()).toList();
    }

    @Override
    public RarityTemplate getRarity(int id) {
        return rarityTemplates.get(id);
    }

    @Override
    public RarityTemplate getNextRarity() {
        // Throws NoSuchElementException when no rarity has a positive weight, since the cumulative
        // map is then empty.
        double max = randomRarityTemplates.lastKey();
        // nextDouble lies in [0,1), so the point falls below the last key and a ceiling entry
        // always exists. With keys 1.0 and 4.0, a point of 0.5 maps to the first rarity and 2.7 to
        // the second, giving odds of 1 in 4 and 3 in 4.
        return randomRarityTemplates.ceilingEntry(max * random.nextDouble()).getValue();
    }

}
