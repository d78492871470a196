/*
 * Indexes the loaded PvP shop items by template id, one item per id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.PVPShopItemTemplate;

public class PVPShopItemLoader extends Loader<PVPShopItemTemplate> {
    public PVPShopItemLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<PVPShopItemTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, PVPShopItemTemplate> load(String fileName) {
        // The merge function (t1, t2) -> t2 keeps the later record when two share a template id,
        // so duplicates overwrite instead of throwing.
        return load0(fileName).stream().collect(Collectors.toMap(PVPShopItemTemplate::getTemplateId, template -> template, (t1, t2) -> t2));
    }
}
