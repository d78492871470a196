/*
 * Turns the template list that the base loader reads from a file into a map keyed by template id,
 * and supplies the list type used to deserialize it.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.operator.StartSpikeSetTemplate;

public class StartSpikeSetLoader extends Loader<StartSpikeSetTemplate> {
    public StartSpikeSetLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal would erase.
        return new TypeToken<List<StartSpikeSetTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, StartSpikeSetTemplate> load(String fileName) {
        // Duplicate ids make StreamEx toMap throw instead of keeping one entry.
        return StreamEx.of(load0(fileName))
                .toMap(StartSpikeSetTemplate::getId, each -> each);
    }
}
