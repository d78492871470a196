/*
 * Makes new operators, their random decorations and placeholder items from the data pack's templates.
 */
package ru.dordania.datapack.services;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.domains.item.Item;
import ru.dordania.datapack.domains.operator.EquipmentSlot;
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.templates.common.DecorationType;
import ru.dordania.datapack.templates.common.UnitSkinPart;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.FirstUnitsGenerationTemplate;
import ru.dordania.datapack.templates.operator.FractionTemplate;
import ru.dordania.datapack.templates.operator.NationalityTemplate;
import ru.dordania.datapack.templates.operator.RaceTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;

/**
 * The factory reads its templates from the data pack; MakeOperator builds one as an anonymous
 * subclass of AbstractDomainFactory around a DataPack.
 */
public interface IDomainFactory {

    <T extends Operator> T initOperator(T operator, FractionTemplate fraction, ClassTemplate baseClass, RarityTemplate rarity, NationalityTemplate nationality);

    <T extends Operator> T initOperator(T operator, FractionTemplate fraction, FirstUnitsGenerationTemplate prop);

    /**
     * Keyed by decoration type, so the result holds at most one skin part per type; the choice is
     * made with the race and the operator's class ids.
     */
    Map<DecorationType, UnitSkinPart> createRandomDecorationMap(RaceTemplate race, Collection<Integer> classIds);

    /**
     * Gives the random parts as a plain list and takes only class ids, no race.
     */
    List<UnitSkinPart> createRandomDecoration(Collection<Integer> classIds);

    /**
     * Builds a placeholder item of the given template for one equipment slot of the operator.
     */
    Item createFakeItem(Operator operator, EquipmentSlot slot, int templateId);
}
