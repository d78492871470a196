/*
 * Groups the loaded NPC group records by group id, keeping all records of a group in file order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.npc.NpcGroup;

public class NPCGroupLoader extends Loader<NpcGroup> {
    public NPCGroupLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NpcGroup>>() {
        }.getType();
    }

    @Override
    public Map<String, List<NpcGroup>> load(String fileName) {
        // Collectors.groupingBy throws NullPointerException if a record's group id is null, so
        // every record needs one.
        return load0(fileName).stream().collect(Collectors.groupingBy(NpcGroup::getGroupId));
    }
}
