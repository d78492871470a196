/*
 * Derives combat figures from an ISpike's base attributes using BaseVariable settings. Each
 * formula that uses an attribute passes it through an SM_ variable's applyMultiple, then usually a
 * BASE_ variable's applyAdditive, then, in all but calcCriticalStateChance, an MC_ variable's
 * applyMultiple. The nesting fixes the order in which these steps transform the value.
 */
package ru.dordania.datapack.common;

import ru.dordania.datapack.domains.BaseVariable;

public class StatsMath {

    public static int calcHp(ISpike behaviorOperator) {
        // HP is driven by strength.
        return BaseVariable.MC_HP.applyMultiple(BaseVariable.BASE_HP.applyAdditive(BaseVariable.SM_HP.applyMultiple(behaviorOperator.getStrength())));
    }

    public static int calcSpeed(ISpike behaviorOperator) {
        // Speed feeds in 0 instead of an attribute, so the result depends only on BaseVariable
        // settings and is the same for every operator; the visibility and stealth radii work the
        // same way.
        return BaseVariable.MC_SPEED.applyMultiple(BaseVariable.BASE_SPEED.applyAdditive(BaseVariable.SM_SPEED.applyMultiple(0)));
    }

    public static double calcHitChanceBonus(ISpike behaviorOperator) {
        // Returns a constant 0 whatever the attributes; the other methods below that return 0
        // behave alike.
        return 0;
    }

    public static int calcVisibilityRadius(ISpike behaviorOperator) {
        return BaseVariable.MC_VISIBILITY_RADIUS.applyMultiple(BaseVariable.BASE_VISIBILITY_RADIUS.applyAdditive(BaseVariable.SM_VISIBILITY_RADIUS.applyMultiple(0)));
    }

    public static int calcDetectionRadius(ISpike behaviorOperator) {
        // Detection radius is the only radius that uses an attribute, perception.
        return BaseVariable.MC_DETECTION_RADIUS.applyMultiple(BaseVariable.BASE_DETECTION_RADIUS.applyAdditive(BaseVariable.SM_DETECTION_RADIUS.applyMultiple(behaviorOperator.getPerception())));
    }

    public static int calcStealthRadius(ISpike behaviorOperator) {
        return BaseVariable.MC_STEALTH_RADIUS.applyMultiple(BaseVariable.BASE_STEALTH_RADIUS.applyAdditive(BaseVariable.SM_STEALTH_RADIUS.applyMultiple(0)));
    }

    /**
     * Требует умножить на 100, что бы получить знание в процентах
     */
    public static double calcCritChance(ISpike behaviorOperator) {
        // This formula has no BASE_ step. Dividing by 100.0 turns the integer result into a
        // fraction, so 15 becomes 0.15.
        return BaseVariable.MC_CRITICAL_CHANCE.applyMultiple(BaseVariable
                .SM_CRITICAL_CHANCE
                .applyMultiple(behaviorOperator.getIntelligence()))
                / 100.0;
    }

    /**
     * Требует умножить на 100, что бы получить знание в процентах
     */
    public static double calcFortitude(ISpike behaviorOperator) {
        // Fortitude applies the full SM, BASE and MC chain to endurance and is scaled down by 100
        // in the same way.
        return BaseVariable.MC_FORTITUDE.applyMultiple(BaseVariable
                .BASE_FORTITUDE
                .applyAdditive(BaseVariable.SM_FORTITUDE.applyMultiple(behaviorOperator.getEndurance()))) / 100.0;
    }

    public static double calcDodge(ISpike behaviorOperator) {
        return 0;
    }

    public static int calcThrowRange(ISpike behaviorOperator) {
        // Throw range is driven by knack.
        return BaseVariable.MC_THROW_RANGE.applyMultiple(BaseVariable.BASE_THROW_RANGE.applyAdditive(BaseVariable.SM_THROW_RANGE.applyMultiple(behaviorOperator.getKnack())));
    }

    public static int calcArmorBonus(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcDisorientResistance(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcPanicResistance(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcBleedResistance(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcPoisonResistance(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcFireResistance(ISpike behaviorOperator) {
        return 0;
    }

    public static double calcCriticalStateChance(ISpike behaviorOperator) {
        // Endurance is widened to double before scaling. The result gets no MC_ step and no
        // division by 100, so its scale comes from the additive CRITICAL_STATE_PROBABILITY step.
        return BaseVariable.CRITICAL_STATE_PROBABILITY.applyAdditive(BaseVariable.SM_CRITICAL_STATE_CHANCE.applyMultiple(behaviorOperator.getEndurance() * 1.0));
    }

}
