/*
 * Indexes the loaded mercenary rewards by mercenary id, one reward per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.domains.MercenaryReward;
import ru.dordania.datapack.loaders.Loader;

public class MercenaryRewardLoader extends Loader<MercenaryReward> {
    public MercenaryRewardLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<MercenaryReward>>() {
        }.getType();
    }

    @Override
    public Map<String, MercenaryReward> load(String fileName) {
        // Collectors.toMap has no merge function here, so a repeated mercenary id throws
        // IllegalStateException instead of letting one record win, unlike PVPShopItemLoader.
        return load0(fileName).stream().collect(Collectors.toMap(MercenaryReward::getMercId, template -> template));
    }
}
