/*
 * Indexes the loaded NPC templates by id, one template per id, for direct lookup.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.NpcTemplate;

public class NpcLoader extends Loader<NpcTemplate> {
    public NpcLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NpcTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, NpcTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException on a repeated id, so each NPC id may appear
        // only once in the file.
        return StreamEx.of(load0(fileName)).toMap(NpcTemplate::getId, npcTemplate -> npcTemplate);
    }
}
