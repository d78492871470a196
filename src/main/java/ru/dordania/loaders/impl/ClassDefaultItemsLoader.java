/*
 * Parses a JSON list of ClassDefaultItemsTemplate entries from one named file and returns them
 * keyed by template id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.loaders.Loader;
import ru.dordania.templates.item.ClassDefaultItemsTemplate;

public class ClassDefaultItemsLoader extends Loader<ClassDefaultItemsTemplate> {

    public ClassDefaultItemsLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ClassDefaultItemsTemplate>>(){}.getType();
    }

    @Override
    public Map<Integer, ClassDefaultItemsTemplate> load(String fileName) {
        // Each id may appear only once in the file; a duplicate makes toMap throw
        // IllegalStateException and loading fails.
        return StreamEx.of(load0(fileName))
                .toMap(ClassDefaultItemsTemplate::getId, template -> template);
    }
}
