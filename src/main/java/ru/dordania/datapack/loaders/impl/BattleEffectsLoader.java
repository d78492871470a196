/*
 * Loads battle effects from a JSON array file and indexes them by their BattleEffectType, giving
 * at most one effect per type.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.battleeffects.BattleEffect;
import ru.dordania.datapack.domains.battleeffects.BattleEffectType;
import ru.dordania.datapack.loaders.Loader;

public class BattleEffectsLoader extends Loader<BattleEffect> {
    public BattleEffectsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<BattleEffect>>() {
        }.getType();
    }

    /**
     * If two entries share a type, StreamEx.toMap throws IllegalStateException. Types that are
     * absent from the file simply have no key.
     */
    @Override
    public Map<BattleEffectType, BattleEffect> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(BattleEffect::getType, t -> t);
    }
}
