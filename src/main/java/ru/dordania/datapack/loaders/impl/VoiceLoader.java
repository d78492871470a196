/*
 * Loads VoiceTemplate entries via load0 and indexes them by voice id for lookup.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.VoiceTemplate;

public class VoiceLoader extends Loader<VoiceTemplate> {

    public VoiceLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass captures List<VoiceTemplate> past erasure.
        return new TypeToken<List<VoiceTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, VoiceTemplate> load(String fileName) {
        // Duplicate voice ids make toMap throw IllegalStateException, so each id may appear only
        // once.
        return StreamEx.of(load0(fileName)).toMap(VoiceTemplate::getId, template -> template);
    }
}
