/*
 * Loads item, item action, item property, class default item and starting inventory data from five
 * JSON files once, in the constructor, and then serves lookups from the stored maps and list.
 * Nothing reassigns these fields after construction, so every getter reads the same state. Item
 * templates are preprocessed only after all five loads finish. Getters apply no default, so an
 * unknown id or key gets whatever the map returns for it.
 */
package ru.dordania.services.impl;

import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemStack;
import ru.dordania.loaders.impl.ClassDefaultItemsLoader;
import ru.dordania.loaders.impl.ItemActionsLoader;
import ru.dordania.loaders.impl.ItemPropertiesLoader;
import ru.dordania.loaders.impl.ItemsLoader;
import ru.dordania.loaders.impl.ProfileDefaultInventoryLoader;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.templates.item.ClassDefaultItemsTemplate;
import ru.dordania.templates.item.ItemActionTemplate;
import ru.dordania.templates.item.ItemPropertyTemplate;
import ru.dordania.templates.item.ItemTemplate;

public class ItemPack implements IItemPack {
    /**
     * Field initializers run before the constructor body, so every loader receives the empty
     * prefix.
     */
    private String prefix = "";

    private Map<Integer, ItemTemplate> itemTemplates;

    private Map<ItemActionType, ItemActionTemplate> itemActionTemplates;

    private Map<Integer, ItemPropertyTemplate> itemPropertyTemplates;

    private Map<String, ClassDefaultItemsTemplate> classDefaultItemsTemplates;

    private List<ItemStack> profileDefaultInventory;

    /**
     * Конструктор ItemPack.
     * Загружает шаблоны предметов, действий и свойств предметов, предметы классов по умолчанию и начальный инвентарь профиля из папки resourceUrl и выполняет их предобработку.
     * @param resourceUrl путь к папке с файлами шаблонов
     */
    ItemPack(String resourceUrl) {
        this.itemTemplates = new ItemsLoader(resourceUrl, prefix).load("items.json");
        this.itemActionTemplates = new ItemActionsLoader(resourceUrl, prefix).load("item_actions.json");
        this.itemPropertyTemplates = new ItemPropertiesLoader(resourceUrl, prefix).load("item_properties.json");
        // The loader's own keys are discarded and each template is re-keyed as classId:rarityId.
        // For example, class 3 with rarity 1 becomes "3:1". The colon keeps class 1 with rarity 23
        // apart from class 12 with rarity 3. A repeated pair makes StreamEx toMap throw
        // IllegalStateException.
        this.classDefaultItemsTemplates = StreamEx.of(new ClassDefaultItemsLoader(resourceUrl, prefix).load("class_default_items.json").values())
                .toMap(template -> template.getClassId() + ":" + template.getRarityId(), template -> template);
        // Only the loaded values are kept, in the order the loader's map iterates them.
        this.profileDefaultInventory = StreamEx.of(new ProfileDefaultInventoryLoader(resourceUrl, prefix).load("profile_default_inventory.json").values()).toList();
        // Each template runs preProcess once here, so getters hand out templates that are already
        // processed.
        preProcessItemTemplates();
    }

    @Override
    public ItemTemplate getItemTemplate(int itemTemplateId) {
        return this.itemTemplates.get(itemTemplateId);
    }

    @Override
    public ItemActionTemplate getItemActionTemplate(ItemActionType itemActionType) {
        return this.itemActionTemplates.get(itemActionType);
    }

    @Override
    public ItemPropertyTemplate getItemPropertyTemplate(int itemPropertyTemplateId) {
        return this.itemPropertyTemplates.get(itemPropertyTemplateId);
    }

    @Override
    public ClassDefaultItemsTemplate getClassDefaultItemsTemplate(int classId, int rarityId) {
        // Must build the key exactly as the constructor does, or every lookup misses.
        return this.classDefaultItemsTemplates.get(classId + ":" + rarityId);
    }

    @Override
    public List<ItemStack> getProfileDefaultInventory() {
        // Hands out the same list instance on every call, with no copy.
        return profileDefaultInventory;
    }

    private void preProcessItemTemplates() {
        for (ItemTemplate itemTemplate : itemTemplates.values()) {
            itemTemplate.preProcess();
        }
    }
}
