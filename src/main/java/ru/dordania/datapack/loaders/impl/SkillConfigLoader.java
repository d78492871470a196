/*
 * Returns the SkillsConfig entries from load0 as a plain list, unchanged and unkeyed.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.domains.SkillsConfig;
import ru.dordania.datapack.loaders.Loader;

public class SkillConfigLoader extends Loader<SkillsConfig> {

    public SkillConfigLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List<SkillsConfig> element type available at
        // runtime.
        return new TypeToken<List<SkillsConfig>>(){}.getType();
    }

    @Override
    public List<SkillsConfig> load(String fileName) {
        return load0(fileName);
    }
}
