/*
 * Returns the operator shop templates exactly as load0 gives them: a list with no indexing,
 * filtering or deduplication.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.shop.OperatorShopTemplate;

public class OperatorShopTemplateLoader extends Loader<OperatorShopTemplate> {
    public OperatorShopTemplateLoader(String resourceUrl) {
        super(resourceUrl);
    }

    @Override
    protected Type getType() {
        // Tells Gson to read the file as a list of OperatorShopTemplate, which load then returns
        // unchanged.
        return new TypeToken<List<OperatorShopTemplate>>() {
        }.getType();
    }

    @Override
    public List<OperatorShopTemplate> load(String fileName) {
        return load0(fileName);
    }
}
