/*
 * Loads contract groups from a JSON array file and collects every entry sharing a contract group
 * id into one list.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.contract.ContractGroup;

public class ContractGroupLoader extends Loader<ContractGroup> {
    public ContractGroupLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ContractGroup>>() {
        }.getType();
    }

    /**
     * Collectors.groupingBy throws NullPointerException if an entry has no group id. Lists keep
     * file order.
     */
    @Override
    public Map<String, List<ContractGroup>> load(String fileName) {
        return load0(fileName).stream()
                .collect(Collectors.groupingBy(ContractGroup::getContractGroupId));
    }
}
