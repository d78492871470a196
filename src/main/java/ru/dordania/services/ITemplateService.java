/*
 * Declares lookups for seven kinds of game templates. Each kind has a method listing all its
 * templates, one fetching a template by integer id, and a getNext method returning one template.
 * TemplateService implements this from maps loaded out of JSON files: most getNext methods pick at
 * random, but ranks and rarities follow their own rules.
 */
package ru.dordania.services;

import java.util.List;

import ru.dordania.templates.AppearanceTemplate;
import ru.dordania.templates.ClassTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.templates.RankTemplate;
import ru.dordania.templates.RarityTemplate;

public interface ITemplateService {
    List<AppearanceTemplate> getAppearances();
    AppearanceTemplate getAppearance(int id);

    AppearanceTemplate getNextAppearance();

    List<ClassTemplate> getClasses();
    ClassTemplate getClass(int id);

    ClassTemplate getNextClass();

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
}
