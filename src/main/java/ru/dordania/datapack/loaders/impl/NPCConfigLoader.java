/*
 * Reads NPC templates through the base Loader and indexes them by descriptor: getType gives the
 * generic list type to build, and load turns that list into a map.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.NPCConfigTemplate;

public class NPCConfigLoader extends Loader<NPCConfigTemplate> {

    public NPCConfigLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NPCConfigTemplate>>() {
        }.getType();
    }

    @Override
    public Map<String, NPCConfigTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException when two templates share a descriptor, so a
        // single duplicate fails the whole file.
        return StreamEx.of(load0(fileName))
                .toMap(NPCConfigTemplate::getDescriptor, Function.identity());
    }
}
