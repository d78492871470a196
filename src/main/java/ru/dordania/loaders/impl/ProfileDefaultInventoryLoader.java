/*
 * Parses the list of starting item stacks from JSON and indexes it by item template id.
 */
package ru.dordania.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemStack;
import ru.dordania.loaders.Loader;

public class ProfileDefaultInventoryLoader extends Loader<ItemStack> {

    public ProfileDefaultInventoryLoader(String resourceUrl, String prefix) {
        super(resourceUrl, prefix);
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ItemStack>>(){}.getType();
    }

    @Override
    public Map<Integer, ItemStack> load(String fileName) {
        // The key is the template id, not an id of the stack itself, so a file that lists template
        // 5 twice (say with counts 3 and 2) throws IllegalStateException rather than merging into
        // a count of 5.
        return StreamEx.of(load0(fileName))
                .toMap(ItemStack::getItemTemplateId, template -> template);
    }
}
