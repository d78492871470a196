/*
 * Loads equipment level items from a JSON array file, groups them by group id, and sorts each
 * group by level so callers can walk levels in order.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.item.upgrade.EquipmentLevelItem;

public class EquipmentLevelsLoader extends Loader<EquipmentLevelItem> {
    public EquipmentLevelsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<EquipmentLevelItem>>() {
        }.getType();
    }

    @Override
    public Map<String, List<EquipmentLevelItem>> load(String fileName) {
        // Grouping keeps file order within each group id until the sort below.
        Map<String, List<EquipmentLevelItem>> itemsByGroupId = StreamEx.of(load0(fileName))
                .groupingBy(EquipmentLevelItem::getGroupId);

        for (List<EquipmentLevelItem> list : itemsByGroupId.values()) {
            // Sorts each group in place in ascending order: levels 3, 1, 2 become 1, 2, 3.
            // Integer.compare avoids the overflow that subtracting levels could cause. The sort is
            // stable, so equal levels keep their file order.
            Collections.sort(list, (v1, v2) -> Integer.compare(v1.getLevel(), v2.getLevel()));
        }

        return itemsByGroupId;
    }
}
