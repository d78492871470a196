/*
 * Builds a DataPack from a template directory path relative to the working directory, then prints
 * ok once construction returns without throwing. The class also holds two static helpers that main
 * does not call. test runs a Monte Carlo estimate of how many draws pass between rolls above 99 on
 * a 30 to 100 scale. levelUp applies rank gains to an Operator, raising stats and skill points for
 * each level. At one level it also draws extra classes from the DataPack's operator pack through
 * findClass.
 */
package ru.dordania.datapack;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.StatHelper;
import ru.dordania.datapack.domains.BaseVariable;
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.domains.operator.OperatorRarity;
import ru.dordania.datapack.services.impl.DataPack;
import ru.dordania.datapack.templates.operator.ClassTemplate;
import ru.dordania.datapack.templates.operator.RankTemplate;
import ru.dordania.datapack.templates.operator.RarityTemplate;

public class Main {


    public static void main(String[] args) {

        // The anonymous subclass body is empty, so only the constructor's work on the path matters
        // here; an exception thrown there stops main before ok is printed.
        new DataPack("../X-TacticsServiceData/resources/templates") {};


        System.out.println("ok");
    }

    private static void test() {
        Map<Integer, Integer> map = Maps.newHashMap();
        int count = 100000000;
        int counter = 0;
        int stepCounter = 0;
        int summ = 0;
        for (int i = 0; i < count; i++) {
            // Each draw lands in [30, 100) and only values above 99 count as hits. A hit therefore
            // has probability 1/70, about 1.43%, so the mid value printed below should approach
            // 70.
            double roll = 30 + 70 * Math.random();
            stepCounter++;
            if (roll > 99.0) {
                counter++;
                summ += stepCounter;
                map.compute(stepCounter, (k, v) -> v == null ? 1 : v + 1);
                // stepCounter counts draws since the previous hit, including the hit itself, and
                // is reset only on a hit, so draws after the last hit never reach map or summ.
                stepCounter = 0;
            }
        }

        Map<Integer, Double> persent = Maps.newHashMap();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            // For gap length k seen n times this stores n*100/count*k, the percent of all draws
            // spent in gaps of that length; e.g. k = 70 and n = 10 give 10*100/1e8*70 = 0.0007.
            persent.put(entry.getKey(), (entry.getValue() * 100.0 / count) * entry.getKey());
        }

        double sumPercent = 0.0;
        // The total is the percent of all draws that belong to a gap ended by a hit, so it stays
        // just under 100.
        for (Double d : persent.values()) sumPercent += d;

        System.out.println("all = " + counter + ", mid = " + (summ * 1.0 / counter));
        System.out.println(map);
        System.out.println(persent);
        System.out.println(sumPercent);
    }

    /**
     * Each loop step stands for one level between the operator's current rank id and the target
     * level. The starting rank id is read once, before the first step overwrites it. The rank is
     * set to the final level on the first step, and every step still applies that level's gains.
     */
    private static void levelUp(Operator operator, RankTemplate newRank, DataPack dataPack) {

        for (int i = operator.getRankId(); i < newRank.getLevel(); i++) {
            operator.setRankId(newRank.getLevel());
            operator.setSkillPoints(operator.getSkillPoints() + 2);

            // The sort is stable, so tied stats keep enum order. The two lowest get +2 here and +1
            // below, +3 in all, while the others get +1. E.g. ENDURANCE..STRENGTH at 5,3,3,7,4
            // leave INTELLIGENCE and KNACK at 6 and raise the rest by 1.
            StreamEx.of(StatHelper.values())
                    .sorted(Comparator.comparingInt(stat -> stat.getValue(operator)))
                    .limit(2)
                    .forEach(stat -> stat.changeValue(operator, 2));

            StreamEx.of(StatHelper.values())
                    .forEach(stat -> stat.changeValue(operator, 1));

            StreamEx.of(StatHelper.values())
                    .forEach(stat -> stat.setCounter(operator, 0));

            // Class rolls happen only on the step where i is 3. This requires a starting rank of 3
            // or less and a target level above 3.
            if (i == 3) {
                List<ClassTemplate> addedClasses = Lists.newArrayList();
                RarityTemplate operatorRarity = dataPack.getOperatorPack().getRarity(operator.getRarityId());
                // First roll: with the rarity's classEliteChance, one class found through the RARE
                // rarity template is queued.
                if (Math.random() < operatorRarity.getClassEliteChance()) {
                    addedClasses.addAll(findClass(OperatorRarity.RARE, dataPack));
                }
                // The queued classes reach the operator only when this variable is positive.
                if (BaseVariable.ALTERNATIVE_CLASS_GENERATION_FOR_ELITE.getInt() > 0) {
                    RarityTemplate eliteRarity = dataPack.getOperatorPack().getRarityByName(OperatorRarity.ELITE);
                    // Elite operators get one uniformly random class among non-base classes with
                    // positive chance. Any other rarity instead rolls classCelebrityChance for a
                    // class found through the ELITE rarity.
                    if (operator.getRarityId() == eliteRarity.getId()) {
                        List<ClassTemplate> classes = StreamEx.of(dataPack.getOperatorPack().getClasses())
                                .filter(template -> !template.isBase())
                                .filter(template -> template.getChance() > 0)
                                .toList();
                        Collections.shuffle(classes);
                        if (classes.size() > 0)
                            addedClasses.add(classes.get(0));
                    } else if (Math.random() < operatorRarity.getClassCelebrityChance())
                        addedClasses.addAll(findClass(OperatorRarity.ELITE, dataPack));

                    operator.addClasses(
                            StreamEx.of(addedClasses)
                                    .map(ClassTemplate::getId)
                                    .toList()
                    );
                }
            }
        }
    }

    /**
     * Returns at most one class. The result is empty when the pack has no rarity of that name or
     * getNextNotBaseClass yields null.
     */
    private static List<ClassTemplate> findClass(OperatorRarity operatorRarity, DataPack dataPack) {
        RarityTemplate filterRarity = dataPack.getOperatorPack().getRarityByName(operatorRarity);
        if (filterRarity == null)
            return Collections.emptyList();

        ClassTemplate clazz = dataPack.getOperatorPack().getNextNotBaseClass(filterRarity);
        return clazz != null ? Lists.newArrayList(clazz) : Collections.emptyList();
    }

}
