/*
 * Win-series multiplier settings, loaded as the first element of rb_winseries_mult.json; the pack only stores and returns it.
 */
package ru.dordania.datapack.domains;

public class RBWinSeriesMultiplierConfig {
}
