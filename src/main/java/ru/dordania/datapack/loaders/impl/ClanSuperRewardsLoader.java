/*
 * Loads clan super reward templates from a JSON array file and groups them by reward id, so one id
 * can map to several rewards.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.ClanSuperRewardTemplate;

public class ClanSuperRewardsLoader extends Loader<ClanSuperRewardTemplate> {
    public ClanSuperRewardsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ClanSuperRewardTemplate>>() {
        }.getType();
    }

    /**
     * Each group's list keeps the order of the entries in the file. An absent file gives an empty
     * map.
     */
    @Override
    public Map<String, List<ClanSuperRewardTemplate>> load(String fileName) {
        return StreamEx.of(load0(fileName)).groupingBy(ClanSuperRewardTemplate::getRewardId);
    }
}
