/*
 * Loads experience configuration entries from a JSON array file as a plain list in file order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.domains.ExperienceConfig;
import ru.dordania.datapack.loaders.Loader;

public class ExpConfigLoader extends Loader<ExperienceConfig> {
    public ExpConfigLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ExperienceConfig>>() {
        }.getType();
    }

    /**
     * The parsed list is returned as is. A missing file gives an empty list.
     */
    @Override
    public List<ExperienceConfig> load(String fileName) {
        return load0(fileName);
    }
}
