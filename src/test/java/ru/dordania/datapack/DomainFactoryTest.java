/*
 * Checks the operator factories against the shared templates: a fully random operator, and
 * operators built from a given class, rarity, nationality, sex or first-units generation. It also
 * covers the head kit rule, random decorations and fake items. Each test instance loads its own
 * DataPack and wraps it in an anonymous AbstractDomainFactory. The last test uses an older
 * DomainFactory whose other methods throw, so only its generation path runs. Loops of 50 or 100
 * runs let random choices reach the cases the assertions guard.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import ru.dordania.datapack.domains.item.Item;
import ru.dordania.datapack.domains.item.ItemOwnerType;
import ru.dordania.datapack.domains.operator.EquipmentSlot;
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.domains.operator.OperatorType;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.datapack.services.impl.AbstractDomainFactory;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.services.impl.DomainFactory;
import ru.dordania.datapack.templates.common.DecorationType;
import ru.dordania.datapack.templates.common.UnitSkinPart;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.NationalityTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;
import ru.dordania.datapack.templates.operator.Sex;

class DomainFactoryTest {

    /**
     * JUnit 5 makes a new test instance per method by default, so these fields load the templates
     * again for each test and no state carries over.
     */
    private final DataPack dataPack = new DataPack(DataPackTest.TEMPLATES) {};
    private final IOperatorPack pack = dataPack.getOperatorPack();
    private final AbstractDomainFactory factory = new AbstractDomainFactory(dataPack) {};

    @Test
    void generatesRandomOperator() {
        // With null as the third argument the test expects a random build: rank 1, a single base
        // class, and skill points equal to the rarity bonus.
        Operator operator = factory.initOperator(new Operator(), pack.getFraction(1), null);

        assertEquals(1, operator.getRankId());
        assertEquals(1, operator.getClassIds().size());
        assertTrue(pack.getClass(operator.getClassIds().iterator().next()).isBase());
        RarityTemplate rarity = pack.getRarity(operator.getRarityId());
        assertEquals(rarity.getBonusSkillPoint(), operator.getSkillPoints());
        assertNotNull(pack.getNationality(operator.getNationalityId()));
        assertNotNull(pack.getRace(operator.getRaceId()));
        // Each of the five stats must lie in the rarity's spike range, from its minimum strength
        // to that minimum plus 2; a minimum of 3 would allow 3, 4 or 5.
        int min = pack.getSpikeDistribution(rarity.getId()).getMinStrength();
        for (int stat : new int[] {operator.getStrength(), operator.getPerception(), operator.getIntelligence(), operator.getKnack(), operator.getEndurance()}) {
            assertTrue(stat >= min && stat <= min + 2, "stat " + stat);
        }
        assertEquals(2, operator.getName().split(" ").length);
        // The avatar name prefix follows race: race 1 gives pale, any other race gives dark.
        assertTrue(operator.getAvatarName().startsWith(operator.getRaceId() == 1 ? "pale" : "dark"));
        assertEquals(Set.of("hair", "eyes"), operator.getAvatarLayers().keySet());
        assertEquals(3, operator.getSkinColors().getSolidIndex());
        // The solid index is fixed at 3, while the skin index equals the race id.
        assertEquals(operator.getRaceId(), operator.getSkinColors().getSkinIndex());
        assertEquals(2, operator.getTraits().size());
        assertTrue(pack.getBodyKitSet(operator.getBodyKitSetId()).isAvailableToPlayer());
        assertTrue(operator.getHeadKitIdList().containsAll(Set.of(1, 2)));
        // Voice and gender must agree on sex.
        assertEquals(pack.getGender(operator.getGenderId()).getSex(), pack.getVoice(operator.getVoiceId()).getSex());
        assertEquals(OperatorType.FIGHTER, operator.getType());
    }

    @Test
    void generatesOperatorFromChoices() {
        FractionTemplate fraction = pack.getFraction(2);
        ClassTemplate sniper = pack.getClass(2);
        NationalityTemplate southern = pack.getNationality(2);
        // The seven-argument overload takes class, rarity, nationality and sex as given rather
        // than drawing them.
        Operator operator = factory.initOperator(new Operator(), fraction, sniper, pack.getRarity(3), southern, Sex.female, true);

        assertEquals(Set.of(2), Set.copyOf(operator.getClassIds()));
        assertEquals(3, operator.getRarityId());
        assertEquals(2, operator.getNationalityId());
        assertEquals(2, operator.getRaceId());
        assertEquals(2, operator.getGenderId());
        assertTrue(Set.of("Maria", "Lucia").contains(operator.getName().split(" ")[0]));
        assertEquals(3, operator.getVoiceId());
        // Kit 4 is the earring, which the mask rule test ties to gender 2 with head head_02, and
        // this female sniper is expected to get it next to kits 1 and 2.
        assertEquals(Set.of(1, 2, 4), operator.getHeadKitIdList());

        // The generation entry supplies class, rarity, nationality, gender and voice, so all five
        // are checked as exact values.
        Operator fromGeneration = factory.initOperator(new Operator(), pack.getFraction(1), pack.getFirstUnitsGenerations(1).get(0));
        assertEquals(Set.of(2), Set.copyOf(fromGeneration.getClassIds()));
        assertEquals(2, fromGeneration.getRarityId());
        assertEquals(1, fromGeneration.getNationalityId());
        assertEquals(2, fromGeneration.getGenderId());
        assertEquals(3, fromGeneration.getVoiceId());

        // The five-argument overload leaves sex open and must pick a voice marked for players.
        Operator fiveArguments = factory.initOperator(new Operator(), fraction, pack.getClass(1), pack.getRarity(1), southern);
        assertEquals(Set.of(1), Set.copyOf(fiveArguments.getClassIds()));
        assertTrue(pack.getVoice(fiveArguments.getVoiceId()).isPlayer());
    }

    @Test
    void headKitsFollowTheMaskRule() {
        // A hundred random operators make it likely that both genders and both heads occur.
        for (int i = 0; i < 100; i++) {
            Operator operator = factory.initOperator(new Operator(), pack.getFraction(1), null);
            // helmet (mask 3) always wins priority 1, so the visor (mask 2) overlaps and is dropped,
            // the bare kit has priority 0 and the earring needs a woman with head_02
            assertFalse(operator.getHeadKitIdList().contains(3));
            assertFalse(operator.getHeadKitIdList().contains(5));
            // get() throws if there is no head part, which also fails the test.
            String head = operator.getSkinParts().stream().filter(part -> part.getSlotId() == DecorationType.head)
                    .findFirst().get().getGuid();
            boolean earring = operator.getGenderId() == 2 && head.equals("head_02");
            assertEquals(earring, operator.getHeadKitIdList().contains(4));
        }
    }

    @Test
    void makesRandomDecorations() {
        RaceTemplate pale = pack.getRace(1);
        for (int i = 0; i < 50; i++) {
            // A single class 1 gives exactly head, body and arms, with body always body_01.
            Map<DecorationType, UnitSkinPart> map = factory.createRandomDecorationMap(pale, List.of(1));
            assertEquals(Set.of(DecorationType.head, DecorationType.body, DecorationType.arms), map.keySet());
            assertEquals("body_01", map.get(DecorationType.body).getGuid());

            // Adding class 2 changes the head to head_02 and adds a tablet slot.
            Map<DecorationType, UnitSkinPart> sniper = factory.createRandomDecorationMap(pale, List.of(1, 2));
            assertEquals("head_02", sniper.get(DecorationType.head).getGuid());
            assertEquals("tablet_sniper", sniper.get(DecorationType.tablet).getGuid());

            // The list form for class 1 also returns three parts.
            List<UnitSkinPart> parts = factory.createRandomDecoration(List.of(1));
            assertEquals(3, parts.size());
        }
    }

    @Test
    void createsFakeItems() {
        Operator operator = new Operator();
        operator.setId(7);
        operator.setProfileId(9);
        // Slot SLOT1 gives slot number 1, the count is 1, and durability is taken from template
        // 101.
        Item item = factory.createFakeItem(operator, EquipmentSlot.SLOT1, 101);

        assertTrue(item.getId() < 0);
        assertEquals(ItemOwnerType.OPERATOR, item.getItemOwnerType());
        assertEquals(7, item.getOwnerInstanceId());
        assertEquals(9, item.getProfileId());
        assertEquals(1, item.getSlotNumber());
        assertEquals(1, item.getCount());
        assertEquals(dataPack.getItemPack().getItemTemplate(101).getDurability(), item.getDurability());
        // Fake ids count downward: a second call returns one less than the first.
        long next = AbstractDomainFactory.getNextFakeId();
        assertEquals(next - 1, AbstractDomainFactory.getNextFakeId());
    }

    @Test
    void olderFactoryGeneratesOperatorAndPairsArmsWithShoulders() {
        // The three overridden methods throw, so if the generation-based initOperator reached any
        // of them the test would fail; this pins down the older factory's own generation path.
        DomainFactory older = new DomainFactory(dataPack) {
            @Override
            public <T extends Operator> T initOperator(T operator, FractionTemplate fraction, ClassTemplate baseClass, RarityTemplate rarity, NationalityTemplate nationality) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Map<DecorationType, UnitSkinPart> createRandomDecorationMap(RaceTemplate race, java.util.Collection<Integer> classIds) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Item createFakeItem(Operator operator, EquipmentSlot slot, int templateId) {
                throw new UnsupportedOperationException();
            }
        };
        Operator operator = older.initOperator(new Operator(), pack.getFraction(1), pack.getFirstUnitsGenerations(1).get(1));
        assertEquals(Set.of(1), Set.copyOf(operator.getClassIds()));
        assertEquals(1, operator.getNationalityId());
        // strength is drawn from 3 to 5, both ends included
        Set<Integer> strengths = IntStream.range(0, 100)
                .mapToObj(i -> older.initOperator(new Operator(), pack.getFraction(1), pack.getFirstUnitsGenerations(1).get(1)).getStrength())
                .collect(Collectors.toSet());
        // If the draw were uniform, each of 3, 4 and 5 would be missed in 100 runs with chance
        // (2/3)^100, far too small to make the test flaky.
        assertEquals(Set.of(3, 4, 5), strengths);
        // The generated skin holds shoulders_01, which is paired with the arms part.
        assertTrue(operator.getSkinParts().stream().anyMatch(part -> part.getGuid().equals("shoulders_01")));
    }
}
