/*
 * Mutable record of one operator. It holds ids, a name, template references for gender, race,
 * rarity and rank, experience, five attributes with a matching counter each, and sets of class and
 * appearance templates keyed by template id. Scalar fields go through plain getters and setters
 * with no checks. The two template sets can only grow through their add methods and are read back
 * as read-only views.
 */
package ru.dordania.domains;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import ru.dordania.templates.AppearanceTemplate;
import ru.dordania.templates.ClassTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.templates.RankTemplate;
import ru.dordania.templates.RarityTemplate;

public class Operator {
    private long id;

    private long profileId;

    private String name;

    /**
     * These references start as null and change only through their setters, so readers must allow
     * for an operator whose templates were never assigned.
     */
    private GenderTemplate gender;
    private RaceTemplate race;
    private RarityTemplate rarity;
    private RankTemplate rank;

    private long experience;

    private int strength;
    private int perception;
    private int intelligence;
    private int knack;
    private int endurance;

    /**
     * Each counter is stored apart from its attribute; no method here increments it or changes the
     * attribute when it grows.
     */
    private int strengthActionCounter;
    private int perceptionActionCounter;
    private int intelligenceActionCounter;
    private int knackActionCounter;
    private int enduranceActionCounter;

    /**
     * Keyed by ClassTemplate id, so a class is held at most once per id, and iteration order
     * follows HashMap rather than insertion order.
     */
    private Map<Integer, ClassTemplate> classes = Maps.newHashMap();
    /**
     * Keyed by AppearanceTemplate id on the same terms as classes: one entry per id, and insertion
     * order is not kept.
     */
    private Map<Integer, AppearanceTemplate> appearances = Maps.newHashMap();

    private int squadId;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GenderTemplate getGender() {
        return gender;
    }

    public void setGender(GenderTemplate gender) {
        this.gender = gender;
    }

    public RaceTemplate getRace() {
        return race;
    }

    public void setRace(RaceTemplate race) {
        this.race = race;
    }

    public RarityTemplate getRarity() {
        return rarity;
    }

    public void setRarity(RarityTemplate rarity) {
        this.rarity = rarity;
    }

    public RankTemplate getRank() {
        return rank;
    }

    public void setRank(RankTemplate rank) {
        this.rank = rank;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getPerception() {
        return perception;
    }

    public void setPerception(int perception) {
        this.perception = perception;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public int getKnack() {
        return knack;
    }

    public void setKnack(int knack) {
        this.knack = knack;
    }

    public int getEndurance() {
        return endurance;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    public int getStrengthActionCounter() {
        return strengthActionCounter;
    }

    public void setStrengthActionCounter(int strengthActionCounter) {
        this.strengthActionCounter = strengthActionCounter;
    }

    public int getPerceptionActionCounter() {
        return perceptionActionCounter;
    }

    public void setPerceptionActionCounter(int perceptionActionCounter) {
        this.perceptionActionCounter = perceptionActionCounter;
    }

    public int getIntelligenceActionCounter() {
        return intelligenceActionCounter;
    }

    public void setIntelligenceActionCounter(int intelligenceActionCounter) {
        this.intelligenceActionCounter = intelligenceActionCounter;
    }

    public int getKnackActionCounter() {
        return knackActionCounter;
    }

    public void setKnackActionCounter(int knackActionCounter) {
        this.knackActionCounter = knackActionCounter;
    }

    public int getEnduranceActionCounter() {
        return enduranceActionCounter;
    }

    public void setEnduranceActionCounter(int enduranceActionCounter) {
        this.enduranceActionCounter = enduranceActionCounter;
    }

    /**
     * Returns a live read-only view of the map values: callers cannot modify it, but classes added
     * later still show through it.
     */
    public Collection<ClassTemplate> getClasses() {
        return Collections.unmodifiableCollection(classes.values());
    }

    /**
     * Matches by id only, so a different ClassTemplate object with the same id counts as present,
     * and a null template throws NullPointerException.
     */
    public boolean existsClass(ClassTemplate template) {
        return classes.containsKey(template.getId());
    }

    /**
     * A template whose id is already present replaces the stored one without any warning; for
     * example, adding two templates with id 3 keeps only the second.
     */
    public void addClass(ClassTemplate classTemplate) {
        classes.put(classTemplate.getId(), classTemplate);
    }

    /**
     * Live read-only view of the stored appearances, behaving like getClasses.
     */
    public Collection<AppearanceTemplate> getAppearances() {
        return Collections.unmodifiableCollection(appearances.values());
    }

    /**
     * Checks by id alone, so a different object with an equal id matches.
     */
    public boolean existsAppearance(AppearanceTemplate template) {
        return appearances.containsKey(template.getId());
    }

    /**
     * A template with an existing id overwrites the earlier entry.
     */
    public void addAppearance(AppearanceTemplate template) {
        appearances.put(template.getId(), template);
    }

    public int getSquadId() {
        return squadId;
    }

    public void setSquadId(int squadId) {
        this.squadId = squadId;
    }
}
