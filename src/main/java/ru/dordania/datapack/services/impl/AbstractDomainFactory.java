/*
 * Builds new operators with randomized attributes drawn from the data pack's operator templates,
 * and creates placeholder items with negative ids. Every initOperator overload ends in the
 * seven-argument version. It fills in any class, rarity or nationality left unspecified, then
 * picks race, gender, stats, name, avatar, skin, traits, body kit, head kits and voice in a fixed
 * order, because later picks read earlier ones. createRandomDecorationMap supplies the skin parts,
 * and its head part decides which head kits can be chosen.
 */
package ru.dordania.datapack.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.RandomUtils;
import ru.dordania.datapack.domains.item.Item;
import ru.dordania.datapack.domains.item.ItemOwnerType;
import ru.dordania.datapack.domains.operator.EquipmentSlot;
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.domains.operator.OperatorType;
import ru.dordania.datapack.domains.operator.UnitTraitGroupType;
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

public abstract class AbstractDomainFactory implements IDomainFactory {
    private final IDataPack dataPack;
    /**
     * Static, so every factory instance in the process draws from one sequence; it starts at 0, so
     * the first id handed out is -1.
     */
    private static final AtomicLong fakeIdFactory = new AtomicLong(0);

    public AbstractDomainFactory(IDataPack dataPack) {
        this.dataPack = dataPack;
    }

    /**
     * Delegates with no sex preference and isFirstGeneration false, so gender follows the class
     * alone.
     */
    @Override
    public <T extends Operator> T initOperator(T operator, FractionTemplate fraction, ClassTemplate baseClass, RarityTemplate rarity, NationalityTemplate nationality) {
        return initOperator(operator, fraction, baseClass, rarity, nationality, null, false);
    }

    /**
     * Mutates and returns the given operator. fraction must be non-null, because its nationality
     * and colour indices are always read. Race depends on nationality, gender on class, stats on
     * race and rarity, and names on nationality and gender.
     */
    public <T extends Operator> T initOperator(T operator, FractionTemplate fraction, ClassTemplate baseClass, RarityTemplate rarity, NationalityTemplate nationality, Sex sex, boolean isFirstGeneration) {
        RankTemplate startRank = dataPack.getOperatorPack().getStartRank();
        operator.setRankId(startRank.getId());

        if (baseClass == null) {
            baseClass = dataPack.getOperatorPack().getNextBaseClass();
        }

        if (rarity == null) {
            rarity = dataPack.getOperatorPack().getNextRarity();
        }

        // With no nationality given, a coin flip picks either the fraction's default nationality
        // or, after a shuffle, a uniformly random one among all the others; with no other
        // nationality the else branch also takes the default one.
        if (nationality == null) {
            if (Math.random() > 0.5) {
                nationality = dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality());
            } else {
                List<NationalityTemplate> otherNationalities = StreamEx.of(dataPack.getOperatorPack().getNationalities())
                        .filter(template -> template.getId() != fraction.getDefaultNationality())
                        .toList();
                Collections.shuffle(otherNationalities);
                nationality = StreamEx.of(otherNationalities).findFirst()
                        .orElseGet(() -> dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality()));
            }
        }
        // addClass must run before createRandomDecorationMap below, which reads
        // operator.getClassIds() to choose class-specific decorations.
        operator.addClass(baseClass);
        operator.setRarityId(rarity.getId());
        operator.setNationalityId(nationality.getId());
        operator.setSkillPoints(rarity.getBonusSkillPoint());
        RaceTemplate race = dataPack.getOperatorPack().getNextRace(nationality.getId());
        operator.setRaceId(race.getId());
        GenderTemplate gender;
        if (sex == null) {
            gender = dataPack.getOperatorPack().getGenderByClass(baseClass.getId());
        } else {
            gender = dataPack.getOperatorPack().getGenderByClass(baseClass.getId(), sex);
        }
        operator.setGenderId(gender.getId());
        // Each of the five stats is drawn independently within the bounds the race-and-rarity
        // template gives for it.
        SpikeDistributionTemplate spikeDistribution = dataPack.getOperatorPack().getSpikeDistribution(race.getId(), rarity.getId());
        operator.setEndurance(RandomUtils.getRandomInt(spikeDistribution.getMinEndurance(), spikeDistribution.getMaxEndurance()));
        operator.setIntelligence(RandomUtils.getRandomInt(spikeDistribution.getMinIntelligence(), spikeDistribution.getMaxIntelligence()));
        operator.setKnack(RandomUtils.getRandomInt(spikeDistribution.getMinKnack(), spikeDistribution.getMaxKnack()));
        operator.setPerception(RandomUtils.getRandomInt(spikeDistribution.getMinPerception(), spikeDistribution.getMaxPerception()));
        operator.setStrength(RandomUtils.getRandomInt(spikeDistribution.getMinStrength(), spikeDistribution.getMaxStrength()));
        // Two separate draws supply the first name and the surname, so the full name can combine
        // two different entries for the same nationality and gender.
        NameTemplate firstNameTemplate = dataPack.getOperatorPack().getName(nationality.getId(), gender.getId());
        NameTemplate surnameTemplate = dataPack.getOperatorPack().getName(nationality.getId(), gender.getId());
        operator.setName(firstNameTemplate.getName() + " " + surnameTemplate.getSurname());
        AvatarTemplate avatarTemplate = dataPack.getOperatorPack().getNextAvatar(race, gender);
        operator.setAvatarName(avatarTemplate.getAvatarName());
        operator.addAvatarLayers(avatarTemplate.getNextAvatarLayers());
        Map<DecorationType, UnitSkinPart> skinPartsBySlot = createRandomDecorationMap(race, operator.getClassIds());
        operator.setSkinParts(Lists.newArrayList(skinPartsBySlot.values()));
        UnitSkinColor unitSkinColor = new UnitSkinColor(fraction.getCamouflageIndex(), fraction.getLutIndex(), fraction.getSolidIndex(), race.getSkinIndex());
        operator.setSkinColors(unitSkinColor);
        UnitTraitTemplate backgroundTrait = dataPack.getOperatorPack().getRandomUnitTraitByGroupType(UnitTraitGroupType.Background);
        UnitTraitTemplate personalityTrait = dataPack.getOperatorPack().getRandomUnitTraitByGroupType(UnitTraitGroupType.Personality);
        operator.addTrait(backgroundTrait.getUnitTraitType());
        operator.addTrait(personalityTrait.getUnitTraitType());
        operator.setBodyKitSetId(dataPack.getOperatorPack().getRandomBodyKitSetForPlayer().getId());
        // Head kits are matched against the GUID of the head decoration chosen above, so this step
        // expects the decoration map to contain a head entry.
        UnitSkinPart headSkinPart = skinPartsBySlot.get(DecorationType.head);
        Set<Integer> headKitIds = Sets.newHashSet();
        // Pick at most one head kit per priority, skipping kits whose mask overlaps already chosen ones
        int headKitMask = 0;
        // Priorities 1 through 4 are tried in turn. A kit qualifies only if it lists this head
        // GUID and has gender 0 or the operator's gender, and a kit with mask 0 is never taken.
        // Example: priority 1 picks mask 0b0011; priority 2 picks 0b0100, making 0b0111; priority
        // 3 picks 0b0010, which overlaps and is dropped with no retry.
        for (int priority = 1; priority < 5; priority++) {
            List<HeadKit> headKits = StreamEx.of(dataPack.getOperatorPack().getHeadKitByPriority(priority))
                    .filter(headKit -> headKit.getHeadTypeList().contains(headSkinPart.getGuid()))
                    .filter(headKit -> headKit.getGenderId() == 0 || headKit.getGenderId() == gender.getId())
                    .toList();
            HeadKit headKit = !headKits.isEmpty() ? RandomUtils.getRandomListItem(headKits) : null;
            if (headKit != null && headKit.getMask() > 0 && (headKitMask & headKit.getMask()) == 0) {
                headKitIds.add(headKit.getId());
                headKitMask |= headKit.getMask();
            }
        }
        operator.setHeadKitIdList(headKitIds);
        // isFirstGeneration is read only by this voice lookup.
        VoiceTemplate voiceTemplate = dataPack.getOperatorPack().getVoiceForPlayer(gender.getSex(), isFirstGeneration);
        operator.setVoiceId(voiceTemplate.getId());

        operator.setType(OperatorType.FIGHTER);
        operator.setLastIncrementedStat(-1);
        return operator;
    }

    /**
     * With a generation template, class, rarity and sex come from it, nationality is always the
     * fraction's default, and isFirstGeneration is true. With null, every choice is left to random
     * selection through the five-argument overload.
     */
    @Override
    public <T extends Operator> T initOperator(T operator, FractionTemplate fraction, FirstUnitsGenerationTemplate prop) {
        if (prop != null) {
            ClassTemplate baseClass = dataPack.getOperatorPack().getClass(prop.getClassId());
            RarityTemplate rarity = dataPack.getOperatorPack().getRarity(prop.getRarityId());
            NationalityTemplate nationality = dataPack.getOperatorPack().getNationality(fraction.getDefaultNationality());
            Sex sex = prop.getSex();
            return initOperator(operator, fraction, baseClass, rarity, nationality, sex, true);
        } else {
            return initOperator(operator, fraction, null, null, null);
        }
    }

    /**
     * Combines one random available decoration per slot with the fixed decorations of the
     * operator's class, keyed by slot so each slot holds at most one part.
     */
    @Override
    public Map<DecorationType, UnitSkinPart> createRandomDecorationMap(RaceTemplate race, Collection<Integer> classIds) {
        Map<DecorationType, UnitSkinPart> decoration = Maps.newHashMap();
        List<ClassDecoration> classDecorations = Lists.newArrayList();
        // Only the first class id in iteration order that has any class decorations is used, and
        // later classes are ignored; an empty classIds leaves the list empty.
        for (Integer classId : classIds) {
            classDecorations = dataPack.getOperatorPack().getClassDecorations(classId);
            if (!classDecorations.isEmpty()) {
                break;
            }
        }

        // A template race id of 0 matches every race, and a null race turns race filtering off.
        // Parts without a slot id are dropped because they cannot be keyed by slot.
        Map<DecorationType, List<UnitSkinPart>> map = StreamEx.of(dataPack.getOperatorPack().getOperatorDecorations())
                .filter(OperatorDecorationTemplate::isAvailable)
                .filter(template -> template.getRaceId() == 0 || race == null || template.getRaceId() == race.getId())
                .map(OperatorDecorationTemplate::getUnitSkinPart)
                .filter(unitSkinPart -> unitSkinPart.getSlotId() != null)
                .groupingBy(UnitSkinPart::getSlotId);

        for (Map.Entry<DecorationType, List<UnitSkinPart>> typeListEntry : map.entrySet()) {
            List<UnitSkinPart> list = typeListEntry.getValue();

            UnitSkinPart part = RandomUtils.getRandomListItem(list);
            decoration.put(part.getSlotId(), part);
        }

        // Runs after the random picks, so a class decoration replaces the random part in its slot:
        // random head A plus class head B leaves B. Decoration ids with no template are skipped.
        for (ClassDecoration classDecoration: classDecorations) {
            dataPack.getOperatorPack().getOperatorDecoration(classDecoration.getOperatorDecorationId()).ifPresent(
                    operatorDecorationTemplate ->  {
                        UnitSkinPart part = operatorDecorationTemplate.getUnitSkinPart();
                        decoration.put(part.getSlotId(), part);
                    }
            );
        }

        return decoration;
    }

    @Override
    public List<UnitSkinPart> createRandomDecoration(Collection<Integer> classIds) {
        // Passes a null race, so decorations of every race are eligible.
        return Lists.newArrayList(createRandomDecorationMap(null, classIds).values());
    }

    /**
     * Builds an item assigned to the operator in the given slot. The slot's equipment order
     * becomes the slot number, count is 1, durability is copied from the item template, and the id
     * is a fresh negative value.
     */
    @Override
    public Item createFakeItem(Operator operator, EquipmentSlot slot, int templateId) {
        Item fakeItem = new Item();
        fakeItem.setItemTemplateId(templateId);
        fakeItem.setItemOwnerType(ItemOwnerType.OPERATOR);
        fakeItem.setOwnerInstanceId(operator.getId());
        fakeItem.setProfileId(operator.getProfileId());
        fakeItem.setSlotNumber(slot.getEquipmentOrder());
        fakeItem.setCount(1);
        fakeItem.setId(getNextFakeId());
        fakeItem.setDurability(dataPack.getItemPack().getItemTemplate(templateId).getDurability());
        return fakeItem;
    }

    // Fake ids are negative; on overflow the sequence restarts from -1
    public static long getNextFakeId() {
        // accumulateAndGet applies the update atomically, so concurrent callers get distinct ids.
        // Example: 0 becomes -1, then -2; from Long.MIN_VALUE, adding -1 wraps to Long.MAX_VALUE,
        // which is positive, so the next id is -1.
        return fakeIdFactory.accumulateAndGet(-1, (current, delta) -> {
            long next = current + delta;
            if (next > 0) {
                next = -1;
            }
            return next;
        });
    }
}
