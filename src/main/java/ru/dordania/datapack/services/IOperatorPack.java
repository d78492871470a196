/*
 * Reads operator templates. For each kind there is a full list, a lookup by id (avatars by name)
 * and a getNext or getRandom method that picks one entry. How the pick is made is left to the
 * implementation: it may be uniform, weighted or rule-based.
 */
package ru.dordania.datapack.services;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import ru.dordania.datapack.domains.operator.DefaultEquipment;
import ru.dordania.datapack.domains.operator.OperatorRarity;
import ru.dordania.datapack.domains.operator.StartEquipment;
import ru.dordania.datapack.domains.operator.UnitTraitGroupType;
import ru.dordania.datapack.domains.operator.UnitTraitType;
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
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RankTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.operator.Sex;
import ru.dordania.datapack.templates.operator.SpikeDistributionTemplate;
import ru.dordania.datapack.templates.operator.UnitTraitTemplate;
import ru.dordania.datapack.templates.operator.VoiceTemplate;

/**
 * Most lookups by id or name return the template directly. Only start equipment and
 * decoration-by-id use Optional, so only those state absence in the type.
 */
public interface IOperatorPack {

    VoiceTemplate getVoice(int id);

    /**
     * The voice choice depends on the sex and on whether the operator comes from the
     * first-generation path.
     */
    VoiceTemplate getVoiceForPlayer(Sex sex, boolean isFirstGeneration);

    /**
     * Start equipment is keyed by the combination of nationality, rarity and class ids. A
     * combination with no entry yields an empty Optional.
     */
    Optional<StartEquipment> getStartEquipment(int nationalityId, int rarityId, int classId);

    Map<Integer, BodyKitSet> getBodyKitSets();

    BodyKitSet getBodyKitSet(int id);

    /**
     * Two random body kit picks exist, a general one and a separate one used for players below.
     * The pool each draws from is not fixed by this contract.
     */
    BodyKitSet getRandomBodyKitSet();

    BodyKitSet getRandomBodyKitSetForPlayer();

    Map<Integer, HeadKit> getHeadKits();

    HeadKit getHeadKit(int id);

    HeadKit getRandomHeadKit();

    /**
     * Several head kits can share one priority value, hence a list.
     */
    List<HeadKit> getHeadKitByPriority(int priority);

    UnitTraitTemplate getUnitTraitByType(UnitTraitType type);

    UnitTraitTemplate getRandomUnitTraitByGroupType(UnitTraitGroupType type);

    /**
     * Takes the whole class template rather than its id.
     */
    DefaultEquipment getDefaultEquipment(ClassTemplate classTemplate);

    List<AvatarTemplate> getAvatars();

    AvatarTemplate getAvatar(String name);

    /**
     * Picks an avatar that matches both the given race and the given gender.
     */
    AvatarTemplate getNextAvatar(RaceTemplate raceTemplate, GenderTemplate genderTemplate);

    List<ClassTemplate> getClasses();

    ClassTemplate getClass(int id);

    /**
     * Overload of the lookup above: a class can be found by numeric id or by descriptor string.
     */
    ClassTemplate getClass(String descriptor);

    /**
     * The base class pick takes no input. The non-base pick below is narrowed by the rarity passed
     * in.
     */
    ClassTemplate getNextBaseClass();

    ClassTemplate getNextNotBaseClass(RarityTemplate rarityTemplate);

    List<NationalityTemplate> getNationalities();

    NationalityTemplate getNationality(int nationalityId);

    List<FractionTemplate> getFractions();

    FractionTemplate getFraction(int id);

    FractionTemplate getNextFraction();

    List<FractionTemplate> getFractionsForRandomNpc();

    List<GenderTemplate> getGenders();

    GenderTemplate getGender(int id);

    GenderTemplate getGenderByClass(int classId);

    /**
     * Like the overload above, but the gender is also narrowed by sex.
     */
    GenderTemplate getGenderByClass(int classId, Sex sex);

    GenderTemplate getNextGender();

    List<RaceTemplate> getRaces();

    RaceTemplate getRace(int id);

    /**
     * The race pick is constrained by the nationality id, so races are tied to nationalities.
     */
    RaceTemplate getNextRace(int nationalityId);

    List<RankTemplate> getRanks();

    RankTemplate getRank(int id);

    RankTemplate getStartRank();

    /**
     * Maps an experience total, held as a long, to a rank. New operators start from getStartRank
     * instead.
     */
    RankTemplate getRankForExperience(long experience);

    List<RarityTemplate> getRarities();

    RarityTemplate getRarity(int id);

    RarityTemplate getRarityByName(OperatorRarity rarity);

    RarityTemplate getNextRarity();

    List<SpikeDistributionTemplate> getSpikeDistributions();

    SpikeDistributionTemplate getSpikeDistribution(int rarityId);

    /**
     * Overload that adds race to rarity as a key for the spike distribution.
     */
    SpikeDistributionTemplate getSpikeDistribution(int raceId, int rarityId);

    List<FirstUnitsGenerationTemplate> getFirstUnitsGenerations(int fractionId);

    /**
     * Names are keyed by nationality and by a numeric sex id, not by the Sex enum used elsewhere
     * in this interface.
     */
    NameTemplate getName(int nationalityId, int sexId);

    List<OperatorDecorationTemplate> getOperatorDecorations();

    Optional<OperatorDecorationTemplate> getOperatorDecoration(int decorationId);

    /**
     * Unlike the id lookup above, the GUID lookup returns the template without an Optional.
     */
    OperatorDecorationTemplate getOperatorDecorationByGUID(String guid);

    List<ClassDecoration> getClassDecorations(int classId);

    /**
     * The price depends on both the hit points lost and the rank number passed in.
     */
    int getOperatorRecoveryPrice(int hpLost, int rank);
}
