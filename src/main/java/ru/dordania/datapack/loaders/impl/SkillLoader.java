/*
 * Loads SkillTemplate entries via load0 and indexes them by skill id for lookup.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.SkillTemplate;

public class SkillLoader extends Loader<SkillTemplate> {

    public SkillLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass captures List<SkillTemplate> past erasure.
        return new TypeToken<List<SkillTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, SkillTemplate> load(String fileName) {
        // Duplicate skill ids make toMap throw IllegalStateException, so each id may appear only
        // once.
        return StreamEx.of(load0(fileName)).toMap(SkillTemplate::getId, template -> template);
    }
}
