/*
 * Reads the FirstUnitsGenerationTemplate entries from a file through the inherited load0 and
 * groups them by fraction id. Each key maps to every template that has that id, in the order load0
 * returned them.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.FirstUnitsGenerationTemplate;

public class FirstUnitsGenerationLoader extends Loader<FirstUnitsGenerationTemplate> {

    public FirstUnitsGenerationLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, which a
        // plain List.class would erase.
        return new TypeToken<List<FirstUnitsGenerationTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, List<FirstUnitsGenerationTemplate>> load(String fileName) {
        return StreamEx.of(load0(fileName)).groupingBy(FirstUnitsGenerationTemplate::getFractionId);
    }
}
