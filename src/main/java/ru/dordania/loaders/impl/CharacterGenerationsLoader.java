/*
 * Parses a JSON list of character generation templates and indexes them by their integer id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.datapack.templates.operator.CharacterGenerationTemplate;

public class CharacterGenerationsLoader extends Loader<CharacterGenerationTemplate> {

    public CharacterGenerationsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // CharacterGenerationTemplate objects rather than generic maps.
        return new TypeToken<List<CharacterGenerationTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, CharacterGenerationTemplate> load(String fileName) {
        // A repeated id throws IllegalStateException from toMap rather than one entry silently
        // replacing the other.
        return StreamEx.of(load0(fileName))
                .toMap(CharacterGenerationTemplate::getId, template -> template);
    }
}
