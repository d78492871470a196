/*
 * Loads ProfileLevel entries through load0 and returns them keyed by their level number.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.profile.ProfileLevel;
import ru.dordania.datapack.loaders.Loader;

public class ProfileLevelsLoader extends Loader<ProfileLevel> {

    public ProfileLevelsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass carries the generic List<ProfileLevel> type past
        // erasure.
        return new TypeToken<List<ProfileLevel>>(){}.getType();
    }

    @Override
    public Map<Integer, ProfileLevel> load(String fileName) {
        // Each level must be unique; a repeated level makes toMap throw IllegalStateException and
        // the whole load fails.
        return StreamEx.of(load0(fileName)).toMap(ProfileLevel::getLevel, template -> template);
    }
}
