/*
 * Indexes the loaded operator decoration templates by id, one template per id; getType has Gson
 * read the file as a list of OperatorDecorationTemplate.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.OperatorDecorationTemplate;

public class OperatorDecorationLoader extends Loader<OperatorDecorationTemplate> {
    public OperatorDecorationLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<OperatorDecorationTemplate>>() {
        }.getType();
    }

    @Override
    public Map<Integer, OperatorDecorationTemplate> load(String fileName) {
        // A repeated id makes StreamEx toMap throw IllegalStateException rather than keeping one
        // of the records.
        return StreamEx.of(load0(fileName)).toMap(OperatorDecorationTemplate::getId, operatorDecorationTemplate -> operatorDecorationTemplate);
    }
}
