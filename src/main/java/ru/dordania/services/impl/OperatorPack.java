/*
 * Loads every operator template file from the resource URL at construction and answers lookups and
 * picks from the loaded maps. Base classes, rarities and character generations also get a
 * cumulative-weight tree map in which each key is the running total of chances up to and including
 * that template. Their getNext methods scale a uniform roll by the total and take the ceiling
 * entry. Fractions, genders and races are picked uniformly from their lists. The first matching
 * avatar is returned for a race and gender, and the lowest-experience rank is returned as the next
 * rank. All state is set once in the constructor and only read afterwards.
 */
package ru.dordania.services.impl;

import com.google.common.collect.Maps;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.impl.AvatarLoader;
import ru.dordania.loaders.impl.CharacterGenerationsLoader;
import ru.dordania.loaders.impl.ClassesLoader;
import ru.dordania.loaders.impl.FractionsLoader;
import ru.dordania.loaders.impl.GendersLoader;
import ru.dordania.loaders.impl.RacesLoader;
import ru.dordania.loaders.impl.RanksLoader;
import ru.dordania.loaders.impl.RaritiesLoader;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.templates.operator.AvatarTemplate;
import ru.dordania.datapack.templates.operator.CharacterGenerationTemplate;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RankTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;

public class OperatorPack implements IOperatorPack {

    /**
     * Static, so every instance draws from one shared random sequence.
     */
    private static Random random = new Random();

    /**
     * Keyed by avatar name, which getAvatar uses for lookup.
     */
    private Map<String, AvatarTemplate> avatarTemplates;
    private Map<Integer, ClassTemplate> classTemplates;
    /**
     * Maps cumulative chance to base class. Only classes whose isBase is true are present, and the
     * last key is the total of their chances.
     */
    private NavigableMap<Double, ClassTemplate> randomBaseClassTemplates;

    private Map<Integer, RankTemplate> rankTemplates;

    private Map<Integer, FractionTemplate> fractionTemplates;

    private Map<Integer, GenderTemplate> genderTemplates;

    private Map<Integer, RaceTemplate> raceTemplates;

    private Map<Integer, RarityTemplate> rarityTemplates;
    /**
     * Same cumulative layout as randomBaseClassTemplates, but over the rarities whose chance is above 0.
     */
    private NavigableMap<Double, RarityTemplate> randomRarityTemplates;

    private Map<Integer, CharacterGenerationTemplate> characterGenerationTemplates;
    private NavigableMap<Double, CharacterGenerationTemplate> randomCharacterGenerationTemplates;

    private String prefix = "";

    OperatorPack(String resourceUrl) {
        this.avatarTemplates = new AvatarLoader(resourceUrl, prefix).load("avatars.json");

        this.classTemplates = new ClassesLoader(resourceUrl, prefix).load("classes.json");
        this.randomBaseClassTemplates = Maps.newTreeMap();
        // Each base class is keyed by the previous last key plus its own chance. For example,
        // chances 1 and 3 give keys 1.0 and 4.0, so the last key always holds the running sum.
        StreamEx.of(classTemplates.values())
                .filter(ClassTemplate::isBase)
                .forEach(template -> {
                    // An empty map has no lastKey (the call would throw), so the first template
                    // starts from 0.
                    double max = this.randomBaseClassTemplates.isEmpty()
                            ? 0 : this.randomBaseClassTemplates.lastKey();

                    this.randomBaseClassTemplates.put(max + template.getChance(), template);
                });

        this.rankTemplates = new RanksLoader(resourceUrl, prefix).load("ranks.json");

        this.fractionTemplates = new FractionsLoader(resourceUrl, prefix).load("fractions.json");

        this.genderTemplates = new GendersLoader(resourceUrl, prefix).load("genders.json");

        this.raceTemplates = new RacesLoader(resourceUrl, prefix).load("races.json");

        this.rarityTemplates = new RaritiesLoader(resourceUrl, prefix).load("rarities.json");
        this.randomRarityTemplates = Maps.newTreeMap();
        // Only rarities with a chance enter the weighted map, so none replaces the one before it.
        StreamEx.of(rarityTemplates.values()).filter(template -> template.getChance() > 0).forEach(template -> {
            double max = this.randomRarityTemplates.isEmpty()
                    ? 0 : this.randomRarityTemplates.lastKey();

            this.randomRarityTemplates.put(max + template.getChance(), template);
        });

        this.characterGenerationTemplates = new CharacterGenerationsLoader(resourceUrl, prefix).load("character_generations.json");
        this.randomCharacterGenerationTemplates = Maps.newTreeMap();
        // Every character generation enters its weighted map; unlike rarities, none is left out
        // for a zero chance.
        StreamEx.of(characterGenerationTemplates.values()).forEach(template -> {
            double max = this.randomCharacterGenerationTemplates.isEmpty()
                    ? 0 : this.randomCharacterGenerationTemplates.lastKey();

            this.randomCharacterGenerationTemplates.put(max + template.getChance(), template);
        });
    }

    private <T> T getNextRandom(List<T> list) {
        // Picks a uniform index in [0, size). An empty list makes nextInt throw
        // IllegalArgumentException.
        return list.get(random.nextInt(list.size()));
    }

    @Override
    public List<AvatarTemplate> getAvatars() {
        // Builds a new list from the map's values on each call, rather than handing out the map
        // itself.
        return StreamEx.of(this.avatarTemplates.values()).toList();
    }

    @Override
    public AvatarTemplate getAvatar(String name) {
        return this.avatarTemplates.get(name);
    }

    @Override
    public AvatarTemplate getNextAvatar(RaceTemplate raceTemplate, GenderTemplate genderTemplate) {
        // Scans all avatars and returns the first whose sex equals the gender id and whose race
        // equals the race id. If none match, Optional.get throws NoSuchElementException.
        return StreamEx.of(this.getAvatars())
                .filter(it -> it.getSex() == genderTemplate.getId() && it.getRace() == raceTemplate.getId())
                .findFirst().get();
    }

    @Override
    public List<ClassTemplate> getClasses() {
        return StreamEx.of(this.classTemplates.values()).toList();
    }
    
    @Override
    public ClassTemplate getClass(int id) {
        return this.classTemplates.get(id);
    }

    @Override
    public ClassTemplate getNextBaseClass() {
        // lastKey is the total chance. It throws NoSuchElementException if no base class was
        // loaded.
        double max = this.randomBaseClassTemplates.lastKey();

        // nextDouble is in [0, 1), so the roll falls in [0, max) and some key is always at or
        // above it. With keys 1.0 and 4.0, a roll of 0.7 maps to 1.0 and a roll of 2.5 maps to
        // 4.0, so the two classes get 1/4 and 3/4 of the picks.
        return this.randomBaseClassTemplates
                .ceilingEntry(max * random.nextDouble())
                .getValue();
    }

    @Override
    public List<FractionTemplate> getFractions() {
        return StreamEx.of(this.fractionTemplates.values()).toList();
    }

    @Override
    public FractionTemplate getFraction(int id) {
        return this.fractionTemplates.get(id);
    }

    @Override
    public FractionTemplate getNextFraction() {
        // Uniform pick: each fraction has equal odds.
        return getNextRandom(this.getFractions());
    }

    @Override
    public List<GenderTemplate> getGenders() {
        return StreamEx.of(this.genderTemplates.values()).toList();
    }

    @Override
    public GenderTemplate getGender(int id) {
        return this.genderTemplates.get(id);
    }

    @Override
    public GenderTemplate getNextGender() {
        return getNextRandom(this.getGenders());
    }

    @Override
    public List<RaceTemplate> getRaces() {
        return StreamEx.of(this.raceTemplates.values()).toList();
    }

    @Override
    public RaceTemplate getRace(int id) {
        return this.raceTemplates.get(id);
    }

    @Override
    public RaceTemplate getNextRace() {
        return getNextRandom(this.getRaces());
    }

    @Override
    public List<RankTemplate> getRanks() {
        return StreamEx.of(this.rankTemplates.values()).toList();
    }

    @Override
    public RankTemplate getRank(int id) {
        return this.rankTemplates.get(id);
    }

    @Override
    public RankTemplate getNextRank() {
        // Returns the rank with the smallest experience. Throws NoSuchElementException when no
        // ranks are loaded.
        return StreamEx.of(this.getRanks())
                .min(Comparator.comparingLong(RankTemplate::getExperience))
                .get();
    }
    
    @Override
    public List<RarityTemplate> getRarities() {
        return StreamEx.of(this.rarityTemplates.values()).toList();
    }

    @Override
    public RarityTemplate getRarity(int id) {
        return this.rarityTemplates.get(id);
    }

    @Override
    public RarityTemplate getNextRarity() {
        // Same weighted pick as getNextBaseClass, but over the rarities whose chance is above 0.
        double max = this.randomRarityTemplates.lastKey();

        return this.randomRarityTemplates
                .ceilingEntry(max * random.nextDouble())
                .getValue();
    }

    @Override
    public List<CharacterGenerationTemplate> getCharacterGenerationTemplates() {
        return StreamEx.of(this.characterGenerationTemplates.values()).toList();
    }

    @Override
    public CharacterGenerationTemplate getCharacterGeneration(int id) {
        return this.characterGenerationTemplates.get(id);
    }

    @Override
    public CharacterGenerationTemplate getNextCharacterGeneration() {
        // Same weighted pick as getNextBaseClass, but over all character generations.
        double max = this.randomCharacterGenerationTemplates.lastKey();

        return this.randomCharacterGenerationTemplates
                .ceilingEntry(max * random.nextDouble())
                .getValue();
    }

}
