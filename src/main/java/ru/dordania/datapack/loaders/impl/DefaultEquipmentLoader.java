/*
 * Loads default equipment entries from a JSON array file and indexes them by class template id,
 * giving one entry per class.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.operator.DefaultEquipment;
import ru.dordania.datapack.loaders.Loader;

public class DefaultEquipmentLoader extends Loader<DefaultEquipment> {
    public DefaultEquipmentLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<DefaultEquipment>>() {
        }.getType();
    }

    /**
     * Two entries for the same class template id make StreamEx.toMap throw IllegalStateException.
     */
    @Override
    public Map<Integer, DefaultEquipment> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(DefaultEquipment::getClassTemplateId, t -> t);
    }
}
