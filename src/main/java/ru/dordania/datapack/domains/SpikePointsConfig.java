/*
 * Spike point settings, loaded as the first element of spike_points_config.json; the pack only stores and returns it.
 */
package ru.dordania.datapack.domains;

public class SpikePointsConfig {
}
