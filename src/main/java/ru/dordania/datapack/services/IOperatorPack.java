/*
 * Reads operator templates. For each kind there is a full list, a lookup by id (avatars by hash)
 * and a getNext method that picks one entry. How the pick is made is left to the implementation:
 * it may be uniform, weighted or rule-based.
 */
package ru.dordania.datapack.services;

import java.util.List;

import ru.dordania.templates.operator.AvatarTemplate;
import ru.dordania.templates.operator.CharacterGenerationTemplate;
import ru.dordania.templates.operator.ClassTemplate;
import ru.dordania.templates.operator.FractionTemplate;
import ru.dordania.templates.operator.GenderTemplate;
import ru.dordania.templates.operator.RaceTemplate;
import ru.dordania.templates.operator.RankTemplate;
import ru.dordania.templates.operator.RarityTemplate;

public interface IOperatorPack {

    List<AvatarTemplate> getAvatars();

    AvatarTemplate getAvatar(String hash);

    /**
     * Picks an avatar that matches both the given race and the given gender.
     */
    AvatarTemplate getNextAvatar(RaceTemplate raceTemplate, GenderTemplate genderTemplate);

    List<ClassTemplate> getClasses();

    ClassTemplate getClass(int id);

    ClassTemplate getNextBaseClass();

    List<FractionTemplate> getFractions();

    FractionTemplate getFraction(int id);

    FractionTemplate getNextFraction();

    List<GenderTemplate> getGenders();

    GenderTemplate getGender(int id);

    GenderTemplate getNextGender();

    List<RaceTemplate> getRaces();

    RaceTemplate getRace(int id);

    RaceTemplate getNextRace();

    List<RankTemplate> getRanks();

    RankTemplate getRank(int id);

    RankTemplate getNextRank();

    List<RarityTemplate> getRarities();

    RarityTemplate getRarity(int id);

    RarityTemplate getNextRarity();

    List<CharacterGenerationTemplate> getCharacterGenerationTemplates();

    CharacterGenerationTemplate getCharacterGeneration(int id);

    CharacterGenerationTemplate getNextCharacterGeneration();
}
