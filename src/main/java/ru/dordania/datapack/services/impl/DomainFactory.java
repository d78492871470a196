/*
 * Fills in a newly created operator from the data pack's operator templates: class, rarity,
 * nationality, race, gender, attributes, name, avatar, skin parts and skin colors. initOperator
 * takes class and rarity from a given generation template or from the pack's next-value getters.
 * It then derives race from nationality, gender from class, attribute ranges from race and rarity,
 * and name and avatar from those, so the lookups must keep this order. Skin parts come from
 * createRandomDecoration, which reads the class ids already added to the operator. A single static
 * Random, shared by all instances, rolls the attributes.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import lombok.val;
import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.services.IDataPack;
import ru.dordania.datapack.services.IDomainFactory;
import ru.dordania.datapack.templates.common.DecorationType;
import ru.dordania.datapack.templates.common.UnitSkinColor;
import ru.dordania.datapack.templates.common.UnitSkinPart;
import ru.dordania.datapack.templates.operator.AvatarTemplate;
import ru.dordania.datapack.templates.operator.ClassDecoration;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.FirstUnitsGenerationTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.GenderTemplate;
import ru.dordania.datapack.templates.operator.NameTemplate;
import ru.dordania.datapack.templates.operator.NationalityTemplate;
import ru.dordania.datapack.templates.operator.OperatorDecorationTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.operator.SpikeDistributionTemplate;

import static com.google.common.collect.Lists.newArrayList;
import static ru.dordania.datapack.templates.common.DecorationType.arms;
import static ru.dordania.datapack.templates.common.DecorationType.shoulders;

public abstract class DomainFactory implements IDomainFactory {
    private final IDataPack dataPack;
    /**
     * Shared by every factory instance and used only for the attribute rolls; the nationality and
     * decoration picks use Math.random instead.
     */
    private static final Random random = new Random();

    public DomainFactory(IDataPack dataPack) {
        this.dataPack = dataPack;
    }

    @Override
    public <T extends Operator> T initOperator(T operator, FractionTemplate fraction, FirstUnitsGenerationTemplate prop) {
        operator.setRankId(dataPack.getOperatorPack().getStartRank().getId());
        ClassTemplate baseClass;
        RarityTemplate rarity;
        NationalityTemplate nationality;
        // With a generation template, class and rarity are fixed by id and nationality is always
        // the fraction's default; without one, all three are chosen at random.
        if (prop != null) {
            baseClass = dataPack.getOperatorPack().getClass(prop.getClassId());
            rarity = dataPack.getOperatorPack().getRarity(prop.getRarityId());
            nationality = dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality());
        } else {
            baseClass = dataPack.getOperatorPack().getNextBaseClass();
            rarity = dataPack.getOperatorPack().getNextRarity();
            // Math.random() is in [0, 1), so the default nationality wins slightly less than half
            // the time.
            if (Math.random() > 0.5) {
                nationality = dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality());
            } else {
                List<NationalityTemplate> otherNationalities = StreamEx.of(dataPack.getOperatorPack().getNationalities())
                        .filter(t -> t.getId() != fraction.getDefaultNationality())
                        .toList();
                // Shuffling and taking the first element picks one of the non-default
                // nationalities uniformly; if none exist, findFirst is empty and the default is
                // used anyway.
                Collections.shuffle(otherNationalities);
                nationality = StreamEx.of(otherNationalities).findFirst()
                        .orElseGet(() -> dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality()));
            }
        }
        // The class must be added before the decoration step below, because createRandomDecoration
        // reads operator.getClassIds().
        operator.addClass(baseClass);
        operator.setRarityId(rarity.getId());
        operator.setNationalityId(nationality.getId());
        operator.setSkillPoints(rarity.getBonusSkillPoint());
        //set raceId by nationalityId
        RaceTemplate race = dataPack.getOperatorPack().getNextRace(nationality.getId());
        operator.setRaceId(race.getId());
        // set genderId by classId
        GenderTemplate gender = dataPack.getOperatorPack().getGenderByClass(baseClass.getId());
        operator.setGenderId(gender.getId());

        //set attributes
        SpikeDistributionTemplate spikeDistribution = dataPack.getOperatorPack()
                .getSpikeDistribution(race.getId(), rarity.getId());
        // nextInt(max - min + 1) + min gives an inclusive range: for min 3 and max 7, nextInt(5)
        // yields 0..4, so the stat lands in 3..7. If max is below min, the bound is zero or
        // negative and nextInt throws IllegalArgumentException.
        operator.setEndurance(random.nextInt(spikeDistribution.getMaxEndurance() - spikeDistribution.getMinEndurance() + 1)
                + spikeDistribution.getMinEndurance());
        operator.setIntelligence(random.nextInt(spikeDistribution.getMaxIntelligence()
                - spikeDistribution.getMinIntelligence() + 1) + spikeDistribution.getMinIntelligence());
        operator.setKnack(random.nextInt(spikeDistribution.getMaxKnack() - spikeDistribution.getMinKnack() + 1)
                + spikeDistribution.getMinKnack());
        operator.setPerception(random.nextInt(spikeDistribution.getMaxPerception()
                - spikeDistribution.getMinPerception() + 1) + spikeDistribution.getMinPerception());
        operator.setStrength(random.nextInt(spikeDistribution.getMaxStrength() - spikeDistribution.getMinStrength() + 1)
                + spikeDistribution.getMinStrength());

        // The name lookup needs both the nationality and the gender chosen above, and the full
        // name joins given name and surname with one space.
        NameTemplate name = dataPack.getOperatorPack().getName(nationality.getId(), gender.getId());
        operator.setName(name.getName() + " " + name.getSurname());
        // The avatar depends on the race and gender picked earlier.
        AvatarTemplate avatarTemplate = dataPack.getOperatorPack().getNextAvatar(race, gender);
        operator.setAvatarName(avatarTemplate.getAvatarName());
        operator.addAvatarLayers(avatarTemplate.getNextAvatarLayers());

        operator.setSkinParts(createRandomDecoration(operator.getClassIds()));

        // Three color indices come from the fraction and the skin index comes from the race, so
        // operators of one fraction share colors apart from skin.
        val unitSkinColor = new UnitSkinColor(fraction.getCamouflageIndex(), fraction.getLutIndex(),
                fraction.getSolidIndex(), race.getSkinIndex());
        operator.setSkinColors(unitSkinColor);
        return operator;
    }

    /**
     * Builds at most one skin part per slot: a random available decoration for each slot, then
     * class overrides, then a shoulder part matched to the chosen arms.
     */
    public List<UnitSkinPart> createRandomDecoration(Collection<Integer> classIds) {
        Map<DecorationType, UnitSkinPart> decoration = Maps.newHashMap();
        List<ClassDecoration> classDecorations = Lists.newArrayList();
        // Only the first class in iteration order whose decoration list is non-empty counts; the
        // classes after it are ignored.
        for (Integer classId : classIds) {
            classDecorations = dataPack.getOperatorPack().getClassDecorations(classId);
            if (!classDecorations.isEmpty()) break;
        }
        // Groups only the available decorations by slot id, so slots with no available decoration
        // get no random part.
        val map = StreamEx.of(dataPack.getOperatorPack().getOperatorDecorations())
                .filter(OperatorDecorationTemplate::isAvailable)
                .groupingBy(t -> t.getUnitSkinPart().getSlotId());
        for (val typeListEntry : map.entrySet()) {
            List<OperatorDecorationTemplate> list = typeListEntry.getValue();
            // Math.random() * size, truncated, gives an index in 0..size-1; for size 3 that is 0,
            // 1 or 2. Lists from groupingBy are never empty.
            val part = list.get((int) (Math.random() * list.size())).getUnitSkinPart();
            decoration.put(part.getSlotId(), part);
        }
        // class-specific decorations override the random ones in the same slot
        for (val classDecoration : classDecorations) {
            // Ids with no matching decoration template are skipped, and the random part for that
            // slot stays.
            dataPack.getOperatorPack().getOperatorDecoration(classDecoration.getOperatorDecorationId())
                    .ifPresent(operatorDecorationTemplate -> {
                        val part = operatorDecorationTemplate.getUnitSkinPart();
                        decoration.put(part.getSlotId(), part);
                    });
        }

        // Arms with guids arms_01 to arms_03 force the matching shoulders part; any other arms
        // guid, or no arms part, leaves shoulders as chosen above.
        val part = decoration.get(arms);
        String shoulderGuid = null;
        if (part != null) {
            switch (part.getGuid()) {
                case "arms_01":
                    shoulderGuid = "shoulders_01";
                    break;
                case "arms_02":
                    shoulderGuid = "shoulders_02";
                    break;
                case "arms_03":
                    shoulderGuid = "shoulders_03";
                    break;
            }
        }
        if (shoulderGuid != null) {
            val template = dataPack.getOperatorPack().getOperatorDecorationByGUID(shoulderGuid);
            // If the shoulder template is not found, the earlier shoulder part is kept.
            if (template != null) {
                decoration.put(shoulders, template.getUnitSkinPart());
            }
        }
        // The list follows HashMap iteration order, so callers should not rely on slot order.
        return newArrayList(decoration.values());
    }
}
