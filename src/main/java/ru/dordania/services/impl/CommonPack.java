/*
 * Loads base constants from base_constants.json under the resource URL once, at construction, and
 * serves them by descriptor from the loaded map.
 */
package ru.dordania.services.impl;

import java.util.Map;

import ru.dordania.loaders.impl.BaseConstantsLoader;
import ru.dordania.datapack.services.ICommonPack;
import ru.dordania.templates.common.BaseConstantsTemplate;

public class CommonPack implements ICommonPack {
    private Map<String, BaseConstantsTemplate> baseConstants;
    private String prefix = "";

    CommonPack(String resourceUrl) {
        this.baseConstants = new BaseConstantsLoader(resourceUrl, prefix).load("base_constants.json");
    }

    @Override
    public BaseConstantsTemplate getBaseConstant(String descriptor) {
        // A descriptor that is not in the loaded map gives null, as Map.get does.
        return baseConstants.get(descriptor);
    }
}
