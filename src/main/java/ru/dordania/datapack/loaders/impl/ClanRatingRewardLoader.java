/*
 * Loads clan rating rewards from a file directly in the resource directory as a plain list in file
 * order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.ClanRatingReward;

public class ClanRatingRewardLoader extends Loader<ClanRatingReward>   {
    public ClanRatingRewardLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ClanRatingReward>>() {
        }.getType();
    }

    /**
     * No indexing is applied. A missing file returns an empty list rather than failing.
     */
    @Override
    public List<ClanRatingReward> load(String fileName) {
        return load0(fileName);
    }
}
