/*
 * Loads clan weekly rewards from a file directly in the resource directory as a plain list in file
 * order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.ClanWeeklyReward;

public class ClanWeeklyRewardLoader extends Loader<ClanWeeklyReward>   {
    public ClanWeeklyRewardLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ClanWeeklyReward>>() {
        }.getType();
    }

    /**
     * The parsed list is returned unchanged. A missing file gives an empty list.
     */
    @Override
    public List<ClanWeeklyReward> load(String fileName) {
        return load0(fileName);
    }
}
