/*
 * Maps each contract NPC difficulty to its single NPC generation record, read from the file as a
 * list.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;
import ru.dordania.datapack.templates.npc.NPCGeneration;

public class NPCGenerationLoader extends Loader<NPCGeneration> {
    public NPCGenerationLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NPCGeneration>>() {
        }.getType();
    }

    @Override
    public Map<ContractNpcDifficulty, NPCGeneration> load(String fileName) {
        // StreamEx toMap throws IllegalStateException if two records share a difficulty, so each
        // difficulty may appear once; difficulties absent from the file get no key.
        return StreamEx.of(load0(fileName)).toMap(NPCGeneration::getDifficulty, npcGeneration -> npcGeneration);
    }
}
