/*
 * Returns the SpikePointsConfig entries from load0 as a plain list, unchanged and unkeyed.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.domains.SpikePointsConfig;
import ru.dordania.datapack.loaders.Loader;

public class SpikePointsConfigLoader extends Loader<SpikePointsConfig> {

    public SpikePointsConfigLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List<SpikePointsConfig> element type
        // available at runtime.
        return new TypeToken<List<SpikePointsConfig>>(){}.getType();
    }

    @Override
    public List<SpikePointsConfig> load(String fileName) {
        return load0(fileName);
    }
}
