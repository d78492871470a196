/*
 * Returns the RBWinSeriesMultiplierConfig entries from load0 as a plain list with no keying, so
 * their order and any duplicates stay as load0 returns them.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.domains.RBWinSeriesMultiplierConfig;
import ru.dordania.datapack.loaders.Loader;

public class RBMultiplierConfigLoader extends Loader<RBWinSeriesMultiplierConfig> {

    public RBMultiplierConfigLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List<RBWinSeriesMultiplierConfig> element
        // type available at runtime.
        return new TypeToken<List<RBWinSeriesMultiplierConfig>>(){}.getType();
    }

    @Override
    public List<RBWinSeriesMultiplierConfig> load(String fileName) {
        return load0(fileName);
    }
}
