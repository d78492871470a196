/*
 * Loads contract weights from a JSON array file and groups them by contract pack id, so each pack
 * maps to all of its weight entries.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.contract.ContractWeight;

public class ContractWeightLoader extends Loader<ContractWeight> {
    public ContractWeightLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ContractWeight>>() {
        }.getType();
    }

    /**
     * Collectors.groupingBy throws NullPointerException if an entry has no pack id. Lists keep
     * file order.
     */
    @Override
    public Map<String, List<ContractWeight>> load(String fileName) {
        return load0(fileName).stream()
                .collect(Collectors.groupingBy(ContractWeight::getContractPackId));
    }
}
