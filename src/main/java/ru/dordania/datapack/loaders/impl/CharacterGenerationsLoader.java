/*
 * Builds a map from template id to character-generation template out of the list that the base
 * loader reads for a given file name.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.CharacterGenerationTemplate;

public class CharacterGenerationsLoader extends Loader<CharacterGenerationTemplate> {
    public CharacterGenerationsLoader(final String resourceUrl, final String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the full generic type
        // List<CharacterGenerationTemplate>, which a plain class literal would lose to erasure.
        return new TypeToken<List<CharacterGenerationTemplate>>() {}.getType();
    }

    @Override
    public Map<Integer, CharacterGenerationTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException when two templates share an id.
        return StreamEx.of(load0(fileName)).toMap(CharacterGenerationTemplate::getId, template -> template);
    }
}
