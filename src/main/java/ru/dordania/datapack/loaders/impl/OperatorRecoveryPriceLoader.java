/*
 * Indexes the loaded recovery price templates by their hp lost value, which is read from the
 * public hpLost field rather than through a getter.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.OperatorRecoveryPriceTemplate;

public class OperatorRecoveryPriceLoader extends Loader<OperatorRecoveryPriceTemplate> {
    public OperatorRecoveryPriceLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<OperatorRecoveryPriceTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, OperatorRecoveryPriceTemplate> load(String fileName) {
        // Each hpLost value may appear once; a repeat makes StreamEx toMap throw
        // IllegalStateException. Only the listed values become keys, and nothing here fills in
        // values between them.
        return StreamEx.of(load0(fileName)).toMap(operatorRecoveryPriceTemplate -> operatorRecoveryPriceTemplate.hpLost, operatorRecoveryPriceTemplate -> operatorRecoveryPriceTemplate);
    }
}
