/*
 * Mutable record of one operator: identity and owning profile, five base stats with matching
 * action counters, class memberships, avatar and skin appearance, traits, healing timing and
 * status flags. Most members are plain accessors. Collections start as empty hash sets and maps,
 * and several getters wrap them in unmodifiable views so changes go through the add, remove and
 * clear methods. The stat getters implement ISpike, which lets StatsMath compute maximum HP from
 * this object, and getCurrentHp combines that maximum with the healing fields and the current
 * clock.
 */
package ru.dordania.datapack.domains.operator;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.common.ISpike;
import ru.dordania.datapack.common.StatsMath;
import ru.dordania.datapack.domains.BaseVariable;
import ru.dordania.datapack.templates.common.UnitSkinColor;
import ru.dordania.datapack.templates.common.UnitSkinPart;
import ru.dordania.datapack.templates.operator.ClassTemplate;

public class Operator implements ISpike {
    private long id;
    private long profileId;
    private String name;
    private int nationalityId;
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
     * The five action counters pair one to one with the five stats above; this class only stores
     * them through plain setters.
     */
    private int strengthActionCounter;
    private int perceptionActionCounter;
    private int intelligenceActionCounter;
    private int knackActionCounter;
    private int enduranceActionCounter;
    /**
     * Class template ids, filled from ClassTemplate.getId() in addClass; this is a different key
     * space from the classes map, so removing from one never touches the other.
     */
    private Set<Integer> classIds = Sets.newHashSet();
    /**
     * Separate set of template ids with its own add, remove and clear methods; an id may be in
     * both sets or in either one.
     */
    private Set<Integer> availableClassIds = Sets.newHashSet();
    /**
     * Keyed by ClassEntry.getId(), a long, not by template id.
     */
    private Map<Long, ClassEntry> classes = Maps.newHashMap();
    private String avatarName;
    private Map<String, Integer> avatarLayers = Maps.newHashMap();
    private int place;
    private List<UnitSkinPart> skinParts;
    private int skillPoints;
    private UnitSkinColor skinColors;
    /**
     * needHealingHP, startTimeHealingHP and endTimeHealingHP hold the healing timer; getCurrentHp
     * reads only the first two, comparing the start against Instant.now() in epoch milliseconds,
     * and endTimeHealingHP is left to callers.
     */
    private int needHealingHP;
    private long startTimeHealingHP;
    private long endTimeHealingHP;
    private Set<UnitTraitType> traits = Sets.newHashSet();
    private int bodyKitSetId;
    /**
     * A set despite its name, so duplicate head kit ids collapse and insertion order is not kept.
     */
    private Set<Integer> headKitIdList = Sets.newHashSet();
    private int voiceId;
    private OperatorType type;
    private boolean dead;
    private boolean usedFreeDropSkills;
    private boolean canDropClasses;
    private int preparedAvatarId;
    private int statPoints;
    private int  lastIncrementedStat;

    public int getLastIncrementedStat() {
        return lastIncrementedStat;
    }

    public void setLastIncrementedStat(int lastIncrementedStat) {
        this.lastIncrementedStat = lastIncrementedStat;
    }

    public int getStatPoints() {
        return statPoints;
    }

    public void setStatPoints(int statPoints) {
        this.statPoints = statPoints;
    }

    public long getEndTimeHealingHP() {
        return endTimeHealingHP;
    }

    public void setEndTimeHealingHP(long endTimeHealingHP) {
        this.endTimeHealingHP = endTimeHealingHP;
    }

    public boolean isUsedFreeDropSkills() {
        return usedFreeDropSkills;
    }

    public void setUsedFreeDropSkills(boolean usedFreeDropSkills) {
        this.usedFreeDropSkills = usedFreeDropSkills;
    }

    public boolean isCanDropClasses() {
        return canDropClasses;
    }

    public void setCanDropClasses(boolean canDropClasses) {
        this.canDropClasses = canDropClasses;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    /**
     * Null until setType is called, since the field has no initializer.
     */
    public OperatorType getType() {
		return type;
	}

	public void setType(OperatorType type) {
		this.type = type;
	}

	public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public int getBodyKitSetId() {
        return bodyKitSetId;
    }

    public void setBodyKitSetId(int bodyKitSetId) {
        this.bodyKitSetId = bodyKitSetId;
    }

    /**
     * Read-only view of the stored set; setHeadKitIdList keeps the caller's set by reference, so
     * later changes the caller makes to it show through here.
     */
    public Set<Integer> getHeadKitIdList() {
        return Collections.unmodifiableSet(headKitIdList);
    }

    public void setHeadKitIdList(Set<Integer> headKitIdList) {
        this.headKitIdList = headKitIdList;
    }

    public Set<UnitTraitType> getTraits() {
        return Collections.unmodifiableSet(traits);
    }

    /**
     * addTrait and addAllTraits write into whichever set setTraits last stored, so after setTraits
     * that set must accept additions.
     */
    public void addAllTraits(Collection<UnitTraitType> traits) {
        this.traits.addAll(traits);
    }

    public void addTrait(UnitTraitType trait) {
        this.traits.add(trait);
    }

    public void setTraits(Set<UnitTraitType> traits) {
        this.traits = traits;
    }

    public int getNeedHealingHP() {
        return needHealingHP;
    }

    public void setNeedHealingHP(int needHealingHP) {
        this.needHealingHP = needHealingHP;
    }

    public long getStartTimeHealingHP() {
        return startTimeHealingHP;
    }

    public void setStartTimeHealingHP(long startTimeHealingHP) {
        this.startTimeHealingHP = startTimeHealingHP;
    }

    public UnitSkinColor getSkinColors() {
        return skinColors;
    }

    public void setSkinColors(UnitSkinColor skinColors) {
        this.skinColors = skinColors;
    }

    public int getSkillPoints() {
        return skillPoints;
    }

    public void setSkillPoints(int skillPoints) {
        this.skillPoints = skillPoints;
    }

    /**
     * Unlike the other collection getters this returns the stored list itself, and it is null
     * until setSkinParts is called because the field has no initializer.
     */
    public List<UnitSkinPart> getSkinParts() {
        return skinParts;
    }

    public void setSkinParts(List<UnitSkinPart> skinParts) {
        this.skinParts = skinParts;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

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

    @Override
    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    @Override
    public int getPerception() {
        return perception;
    }

    public void setPerception(int perception) {
        this.perception = perception;
    }

    @Override
    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    @Override
    public int getKnack() {
        return knack;
    }

    public void setKnack(int knack) {
        this.knack = knack;
    }

    @Override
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
     * Read-only view; change it through addClass, addClasses, removeClassId and clearClasses.
     */
    public Collection<Integer> getClassIds() {
        return Collections.unmodifiableCollection(classIds);
    }

    public boolean existsClass(ClassTemplate template) {
        return this.classIds.contains(template.getId());
    }

    public Map<Long, ClassEntry> getClasses() {
        return Collections.unmodifiableMap(classes);
    }

    /**
     * Collectors.toMap throws IllegalStateException if two entries in the list share an id. An id
     * already in the map is overwritten, so putting entries with ids 5 and 7 into a map that holds
     * 5 replaces entry 5 and adds 7.
     */
    public void putAllClasses(List<ClassEntry> classEntries) {
        classes.putAll(classEntries.stream().collect(Collectors.toMap(ClassEntry::getId, Function.identity())));
    }

    /**
     * Removes by ClassEntry id only; classIds and availableClassIds stay as they are.
     */
    public void removeClass(ClassEntry classEntry) {
        classes.remove(classEntry.getId());
    }

    public void removeClassId(int classTemplateId) {
        classIds.remove(classTemplateId);
    }

    public void removeAvailableClassId(int classTemplateId) {
        availableClassIds.remove(classTemplateId);
    }

    public void addClass(ClassTemplate classTemplate) {
        classIds.add(classTemplate.getId());
    }

    /**
     * True when at least one id was not already present, following Set.addAll.
     */
    public boolean addClasses(List<Integer> classIds) {
        return this.classIds.addAll(classIds);
    }

    public void clearClasses() {
        this.classIds.clear();
    }

    /**
     * Returns the live set, not a read-only view, so callers can change availability directly.
     */
    public Set<Integer> getAvailableClassIds() {
        return availableClassIds;
    }

    public boolean existsAvailableClass(ClassTemplate template) {
        return this.availableClassIds.contains(template.getId());
    }

    public void addAvailableClass(ClassTemplate classTemplate) {
        this.availableClassIds.add(classTemplate.getId());
    }

    public boolean addAvailableClasses(List<Integer> classIds) {
        return this.availableClassIds.addAll(classIds);
    }

    public void clearAvailableClasses() {
        this.availableClassIds.clear();
    }

    public Map<String, Integer> getAvatarLayers() {
        return Collections.unmodifiableMap(avatarLayers);
    }

    /**
     * Merges into the existing layers, replacing values for keys already present; nothing in this
     * class removes a layer.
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

    public int getPreparedAvatarId() {
        return preparedAvatarId;
    }

    public void setPreparedAvatarId(int preparedAvatarId) {
        this.preparedAvatarId = preparedAvatarId;
    }

    /**
     * Maximum HP comes from StatsMath.calcHp. Each HEAL_TIME milliseconds since startTimeHealingHP
     * gives back one of the missing needHealingHP points, and Math.min caps the result at the
     * maximum. With calcHp 100, needHealingHP 30, HEAL_TIME 10000 and 50000 ms elapsed, the result
     * is 100 - 30 + 5 = 75; from 300000 ms on it stays 100. The long quotient is cast to int
     * before the sum, and a HEAL_TIME of 0 throws ArithmeticException.
     */
    public int getCurrentHp() {
        return Math.min(StatsMath.calcHp(this), StatsMath.calcHp(this) - this.getNeedHealingHP() + (int) (((Instant.now().toEpochMilli() - this.startTimeHealingHP) / BaseVariable.HEAL_TIME.getInt())));
    }
}
