/*
 * Indexes the loaded name templates by nationality id and then sex id; each leaf is the list of
 * matching names in file order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.NameTemplate;

public class NamesLoader extends Loader<NameTemplate> {
    public NamesLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<NameTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, Map<Integer, List<NameTemplate>>> load(String fileName) {
        Map<Integer, Map<Integer, List<NameTemplate>>> map = Maps.newHashMap();
        for (NameTemplate nameTemplate : load0(fileName)) {
            // computeIfAbsent creates each level on first use and returns the stored map later, so
            // all names with nationality 1 and sex 2 end up in the same list under keys 1 and 2.
            Map<Integer, List<NameTemplate>> inMap = map.computeIfAbsent(nameTemplate.getNationalityId(), k -> Maps.newHashMap());
            List<NameTemplate> list = inMap.computeIfAbsent(nameTemplate.getSexId(), k -> Lists.newArrayList());
            // Nothing is deduplicated: a name listed twice appears twice in its list.
            list.add(nameTemplate);
        }
        return map;
    }
}
