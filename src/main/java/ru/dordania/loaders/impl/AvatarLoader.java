/*
 * Turns an avatar JSON file into a lookup keyed by avatar name, using the list that the base
 * Loader's load0 returns.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.operator.AvatarTemplate;

public class AvatarLoader extends Loader<AvatarTemplate> {
    public AvatarLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the generic List<AvatarTemplate> type at runtime,
        // which erasure would otherwise lose.
        return new TypeToken<List<AvatarTemplate>>(){}.getType();
    }

    @Override
    public Map<String, AvatarTemplate> load(String fileName) {
        // StreamEx toMap throws IllegalStateException if two avatars share a name.
        return StreamEx.of(load0(fileName))
                .toMap(AvatarTemplate::getAvatarName, v -> v);
    }
}
