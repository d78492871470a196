/*
 * Loads contract templates from a JSON array file and indexes them by integer contract id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.contract.ContractTemplate;

public class ContractLoader extends Loader<ContractTemplate> {
    public ContractLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ContractTemplate>>() {
        }.getType();
    }

    /**
     * Contract ids must be unique. A duplicate makes StreamEx.toMap throw IllegalStateException.
     */
    @Override
    public Map<Integer, ContractTemplate> load(String fileName) {
        return StreamEx.of(load0(fileName)).toMap(ContractTemplate::getId, t -> t);
    }
}
