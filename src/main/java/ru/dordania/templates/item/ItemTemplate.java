/*
 * Describes an item kind: identity (id, GUID, descriptor), quality, durability, stacking, class
 * and subclass, minimum strength and intelligence, property lists and actions. The constructor
 * copies every argument into its field. It also indexes the actions by their id in actionsMap (only
 * when built through this constructor; gson-loaded templates leave it null), so code holding a
 * template can find an action by type without scanning the list. Lombok @Getter
 * supplies read access to every field, including actionsMap.
 */
package ru.dordania.templates.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import ru.dordania.datapack.domains.item.ItemAction;
import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemDefaultProperty;
import ru.dordania.datapack.domains.item.ItemQuality;
import ru.dordania.datapack.domains.item.ItemSubClass;
import ru.dordania.datapack.domains.item.ItemTemplateProperty;

@Getter
public class ItemTemplate {

    /** ID */
    private int id;

    /** GUID */
    private String guid;

    /** Descriptor */
    private String descriptor;

    /** Quality */
    private ItemQuality quality;

    /** durability */
    private int durability;

    /** isStackable */
    private boolean isStackable;

    /** Item class */
    private ItemClass itemClass;

    /** Item subclass */
    private ItemSubClass itemSubClass;

    /** Minimum strength */
    private int minStrength;

    /** Minimum intelligence */
    private int minIntelligence;

    /** TemplateProperties */
    private List<ItemTemplateProperty> templateProperties;

    /** DefaultItemProperties */
    private List<ItemDefaultProperty> defaultItemProperties;

    /** Actions */
    private List<ItemAction> actions;

    /** Actions by their type */
    private transient Map<ItemActionType, ItemAction> actionsMap;

    /**
     * Creates a new ItemTemplate instance
     */
    public ItemTemplate(int id, String guid, String descriptor, ItemQuality quality,
                        int durability, boolean isStackable, ItemClass itemClass,
                        ItemSubClass itemSubClass, int minStrength, int minIntelligence,
                        List<ItemTemplateProperty> templateProperties,
                        List<ItemDefaultProperty> defaultItemProperties,
                        List<ItemAction> actions) {
        this.id = id;
        this.guid = guid;
        this.descriptor = descriptor;
        this.quality = quality;
        this.durability = durability;
        this.isStackable = isStackable;
        this.itemClass = itemClass;
        this.itemSubClass = itemSubClass;
        this.minStrength = minStrength;
        this.minIntelligence = minIntelligence;
        this.templateProperties = templateProperties;
        this.defaultItemProperties = defaultItemProperties;
        this.actions = actions;
        // The map is built here rather than passed in, so at construction it always matches the
        // actions argument.
        this.actionsMap = new HashMap<>();
        // A null actions list throws NullPointerException here. If two actions share an id, the
        // later one in the list replaces the earlier one in the map, though both stay in actions.
        for (ItemAction action : actions) {
            actionsMap.put(action.getId(), action);
        }
    }

}
