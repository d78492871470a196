/*
 * Loads achievement templates from a JSON array file and indexes them by their integer id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.achievement.AchievementTemplate;

public class AchievementLoader extends Loader<AchievementTemplate> {
    public AchievementLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type so Gson builds
     * AchievementTemplate objects rather than maps.
     */
    @Override
    protected Type getType() {
        return new TypeToken<List<AchievementTemplate>>() {}.getType();
    }

    /**
     * A repeated id makes toMap throw IllegalStateException, and a missing file gives an empty
     * map.
     */
    @Override
    public Map<Integer, AchievementTemplate> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(AchievementTemplate::getId, t -> t);    }
}
