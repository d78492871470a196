/*
 * Pairs an amount of lost hp with a map of prices keyed by integer rank, both public final fields
 * with no getters.
 */
package ru.dordania.datapack.templates.operator;

import java.util.Map;

public class OperatorRecoveryPriceTemplate {
    public final int hpLost;
    public final Map<Integer, Integer> priceByRank;

    public OperatorRecoveryPriceTemplate(int hpLost, Map<Integer, Integer> priceByRank) {
        this.hpLost = hpLost;
        this.priceByRank = priceByRank;
    }
}
