/*
 * Tunable game constants. Each constant has the descriptor under which base_constants.json names
 * it and a default value; DataPack.reload sets the current value from the file or falls back to
 * the default. SM_ and MC_ values multiply a figure, BASE_ and the other values add to it, so the
 * defaults (1 to multiply, 0 to add) leave a formula unchanged. HEAL_TIME is a divisor in
 * milliseconds, so its default is not 0.
 */
package ru.dordania.datapack.domains;

public enum BaseVariable {
    HEAL_TIME(60000),
    ALTERNATIVE_CLASS_GENERATION_FOR_ELITE(0),
    CRITICAL_STATE_PROBABILITY(0),

    SM_HP(1),
    SM_SPEED(1),
    SM_VISIBILITY_RADIUS(1),
    SM_DETECTION_RADIUS(1),
    SM_STEALTH_RADIUS(1),
    SM_FORTITUDE(1),
    SM_THROW_RANGE(1),
    SM_CRITICAL_CHANCE(1),
    SM_CRITICAL_STATE_CHANCE(1),

    BASE_HP(0),
    BASE_SPEED(0),
    BASE_VISIBILITY_RADIUS(0),
    BASE_DETECTION_RADIUS(0),
    BASE_STEALTH_RADIUS(0),
    BASE_FORTITUDE(0),
    BASE_THROW_RANGE(0),

    MC_HP(1),
    MC_SPEED(1),
    MC_VISIBILITY_RADIUS(1),
    MC_DETECTION_RADIUS(1),
    MC_STEALTH_RADIUS(1),
    MC_FORTITUDE(1),
    MC_THROW_RANGE(1),
    MC_CRITICAL_CHANCE(1);

    private final double defaultValue;
    private volatile double value;

    BaseVariable(double defaultValue) {
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getDescriptor() {
        return name().toLowerCase();
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public void set(double value) {
        this.value = value;
    }

    public int getInt() {
        return (int) value;
    }

    public int applyMultiple(int base) {
        return (int) (base * value);
    }

    public double applyMultiple(double base) {
        return base * value;
    }

    public int applyAdditive(int base) {
        return (int) (base + value);
    }

    public double applyAdditive(double base) {
        return base + value;
    }
}
