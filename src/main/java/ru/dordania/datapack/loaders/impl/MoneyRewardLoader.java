/*
 * Indexes the loaded money rewards by reward name, then mission result, then account rank, and
 * each leaf holds a single reward. The nested maps are created on first use as the records are
 * walked in file order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.domains.MissionResult;
import ru.dordania.datapack.domains.MoneyReward;
import ru.dordania.datapack.loaders.Loader;

public class MoneyRewardLoader extends Loader<MoneyReward> {
    public MoneyRewardLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<MoneyReward>>() {
        }.getType();
    }

    @Override
    public Map<String, Map<MissionResult, Map<Integer, MoneyReward>>> load(String fileName) {
        Map<String, Map<MissionResult, Map<Integer, MoneyReward>>> result = Maps.newHashMap();

        for (MoneyReward moneyReward : load0(fileName)) {
            // getOrDefault builds a fresh map on every pass, but putIfAbsent stores it only when
            // the name is new, so the existing inner map is the one reused and filled.
            Map<MissionResult, Map<Integer, MoneyReward>> byMissionResult = result.getOrDefault(moneyReward.getMoneyRewardName(), Maps.newHashMap());
            result.putIfAbsent(moneyReward.getMoneyRewardName(), byMissionResult);
            Map<Integer, MoneyReward> byRank = byMissionResult.getOrDefault(moneyReward.getMissionResult(), Maps.newHashMap());
            byMissionResult.putIfAbsent(moneyReward.getMissionResult(), byRank);
            // putIfAbsent keeps the first reward for a given name, result and rank; a later
            // duplicate is silently ignored.
            byRank.putIfAbsent(moneyReward.getAccRank(), moneyReward);
        }

        return result;
    }
}
