/*
 * Mutable model of one operator attached to a profile: ids of gender, race, rarity and rank,
 * experience, five attribute scores each paired with its own action counter, class ids, an avatar
 * name with layer values, and a place. Scalar fields go through plain setters. The class list and
 * avatar layers can only be grown, through addClass and addAvatarLayers, and are read back through
 * unmodifiable views, so outside code cannot remove entries.
 */
package ru.dordania.domains.operator;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.templates.operator.ClassTemplate;

public class Operator {
    private long id;
    private long profileId;
    private String name;
    private int genderId;
    private int raceId;
    private int rarityId;
    private int rankId;
    private long experience;
    private int strength;
    private int perception;
    private int intelligence;
    private int knack;
    private int endurance;
    /**
     * One counter per attribute, stored separately from the matching score; nothing in this class
     * increments a counter or turns counts into attribute points.
     */
    private int strengthActionCounter;
    private int perceptionActionCounter;
    private int intelligenceActionCounter;
    private int knackActionCounter;
    private int enduranceActionCounter;
    /**
     * Being a List, this keeps insertion order and accepts the same id twice, so callers that want
     * each class only once should test existsClass before calling addClass.
     */
    private List<Integer> classIds = Lists.newArrayList();
    private String avatarName;
    /**
     * Maps a layer name to an integer value; merges through addAvatarLayers overwrite keys that
     * are already present.
     */
    private Map<String, Integer> avatarLayers = Maps.newHashMap();
    private int place;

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

    public int getGenderId() {
        return genderId;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public int getRaceId() {
        return raceId;
    }

    public void setRaceId(int raceId) {
        this.raceId = raceId;
    }

    public int getRarityId() {
        return rarityId;
    }

    public void setRarityId(int rarityId) {
        this.rarityId = rarityId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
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
     * A read-only view over the live list, not a snapshot: a view fetched earlier also shows
     * classes added later, and any mutation attempt throws UnsupportedOperationException.
     */
    public Collection<Integer> getClassIds() {
        return Collections.unmodifiableCollection(classIds);
    }

    /**
     * Matches by template id alone, so any ClassTemplate object carrying the same id counts as
     * present; a null template throws NullPointerException.
     */
    public boolean existsClass(ClassTemplate template) {
        return classIds.contains(template.getId());
    }

    /**
     * Stores only the template's id, so the operator keeps no reference to the template object
     * itself.
     */
    public void addClass(ClassTemplate classTemplate) {
        classIds.add(classTemplate.getId());
    }

    /**
     * Same live, read-only view behaviour as getClassIds.
     */
    public Map<String, Integer> getAvatarLayers() {
        return Collections.unmodifiableMap(avatarLayers);
    }

    /**
     * Copies every entry of the argument in: existing {hair=1} merged with {hair=2, eyes=3}
     * becomes {hair=2, eyes=3}. A null argument throws NullPointerException from putAll.
     */
    public void addAvatarLayers(Map<String, Integer> avatarLayers) {
        this.avatarLayers.putAll(avatarLayers);
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }
}
