/*
 * Holds the static definition of an item: identity, quality, durability, stat requirements, slot,
 * and lists of template properties, default properties and actions. Four constructors fill the
 * stored fields and differ in which of resource, rankAvailable and enabledForPlayer they accept;
 * the ones not passed default to 0 or true. No constructor builds the lookup maps: preProcess must
 * run once the lists are set, and only then can getActionsMap and the typed property getters read
 * them. Each typed getter parses the stored string on every call and falls back to 0, false or an
 * empty string when the value is absent.
 */
package ru.dordania.datapack.templates.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.dordania.datapack.domains.item.AttachedSlot;
import ru.dordania.datapack.domains.item.ItemAction;
import ru.dordania.datapack.domains.item.ItemActionType;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemDefaultProperty;
import ru.dordania.datapack.domains.item.ItemQuality;
import ru.dordania.datapack.domains.item.ItemSubClass;
import ru.dordania.datapack.domains.item.ItemTemplateProperty;
import ru.dordania.datapack.domains.item.ItemTemplatePropertyName;
import ru.dordania.datapack.domains.item.ItemType;

public class ItemTemplate {
    private int id;

    private String guid;

    private String descriptor;

    private ItemQuality quality;

    private int durability;

    private int resource;

    private boolean isStackable;

    private ItemType itemType;
    private ItemClass itemClass;
    private ItemSubClass itemSubClass;
    private int minStrength;
    private int minIntelligence;
    private int tier;
    private boolean enabledForNpc;
    private boolean enabledForPlayer;
    private AttachedSlot attachedSlot;
    private int rankAvailable;
    /**
     * Raw name/value pairs; the typed getters read them only after preProcess has indexed them
     * into templatePropertiesMap.
     */
    private List<ItemTemplateProperty> templateProperties;
    private List<ItemDefaultProperty> defaultItemProperties;
    /**
     * Actions in list order; preProcess preprocesses each one and indexes it by id into
     * actionsMap.
     */
    private List<ItemAction> actions;
    /**
     * Built only by preProcess from actions, keyed by each action's id; transient keeps it out of
     * Java serialization, so it has to be rebuilt rather than restored.
     */
    private transient Map<ItemActionType, ItemAction> actionsMap;
    /**
     * Built only by preProcess from templateProperties, mapping each property name to its raw
     * string value; every typed getter parses from here.
     */
    private transient Map<ItemTemplatePropertyName, String> templatePropertiesMap;

    /**
     * Sets enabledForPlayer to true and leaves resource and rankAvailable at 0.
     */
    public ItemTemplate(int id, String guid, String descriptor,
                        ItemQuality quality, int durability, boolean isStackable, ItemClass itemClass, ItemSubClass itemSubClass,
                        int minStrength, int minIntelligence, int tier, boolean enabledForNpc,
                        AttachedSlot attachedSlot, ItemType itemType,
                        List<ItemTemplateProperty> templateProperties, List<ItemDefaultProperty> defaultItemProperties,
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
        this.tier = tier;
        this.enabledForNpc = enabledForNpc;
        this.enabledForPlayer = true;
        this.templateProperties = templateProperties;
        this.defaultItemProperties = defaultItemProperties;
        this.actions = actions;
        this.attachedSlot = attachedSlot;
        this.itemType = itemType;
    }

    /**
     * The only constructor that takes enabledForPlayer explicitly; resource and rankAvailable stay
     * 0. SkillTemplate builds through this one.
     */
    public ItemTemplate(int id, String guid, String descriptor,
                        ItemQuality quality, int durability, boolean isStackable, ItemClass itemClass,
                        ItemSubClass itemSubClass,
                        int minStrength, int minIntelligence, int tier, boolean enabledForNpc, boolean enabledForPlayer,
                        AttachedSlot attachedSlot, ItemType itemType,
                        List<ItemTemplateProperty> templateProperties, List<ItemDefaultProperty> defaultItemProperties,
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
        this.tier = tier;
        this.enabledForNpc = enabledForNpc;
        this.enabledForPlayer = enabledForPlayer;
        this.templateProperties = templateProperties;
        this.defaultItemProperties = defaultItemProperties;
        this.actions = actions;
        this.attachedSlot = attachedSlot;
        this.itemType = itemType;
    }

    public ItemTemplate(int id, String guid, String descriptor, ItemQuality quality,
                        int durability, int resource,
                        boolean isStackable,
                        ItemClass itemClass,
                        ItemSubClass itemSubClass,
                        int minStrength, int minIntelligence,
                        int tier, boolean enabledForNpc, AttachedSlot attachedSlot, ItemType itemType,
                        List<ItemTemplateProperty> templateProperties,
                        List<ItemDefaultProperty> defaultItemProperties,
                        List<ItemAction> actions) {
        // Delegates to the fullest constructor with rankAvailable 0, so the given resource is kept
        // and enabledForPlayer ends up true.
        this(id, guid, descriptor, quality, durability, resource, isStackable, itemClass, itemSubClass, minStrength, minIntelligence, tier, enabledForNpc,
                attachedSlot, itemType, templateProperties, 0, defaultItemProperties, actions);
    }

    /**
     * The only constructor that sets rankAvailable; together with the one above it, the only path
     * that stores resource. enabledForPlayer is fixed to true here.
     */
    public ItemTemplate(int id, String guid, String descriptor, ItemQuality quality,
                        int durability, int resource,
                        boolean isStackable,
                        ItemClass itemClass,
                        ItemSubClass itemSubClass,
                        int minStrength, int minIntelligence,
                        int tier, boolean enabledForNpc, AttachedSlot attachedSlot, ItemType itemType,
                        List<ItemTemplateProperty> templateProperties,
                        int rankAvailable,
                        List<ItemDefaultProperty> defaultItemProperties,
                        List<ItemAction> actions) {
        this.id = id;
        this.guid = guid;
        this.descriptor = descriptor;
        this.quality = quality;
        this.durability = durability;
        this.resource = resource;
        this.isStackable = isStackable;
        this.itemClass = itemClass;
        this.itemSubClass = itemSubClass;
        this.minStrength = minStrength;
        this.minIntelligence = minIntelligence;
        this.tier = tier;
        this.enabledForNpc = enabledForNpc;
        this.enabledForPlayer = true;
        this.templateProperties = templateProperties;
        this.defaultItemProperties = defaultItemProperties;
        this.actions = actions;
        this.attachedSlot = attachedSlot;
        this.itemType = itemType;
        this.rankAvailable = rankAvailable;
    }

    public int getRankAvailable() {
        return rankAvailable;
    }

    public ItemType getItemType() {
        return itemType;
    }

    /**
     * Reports true whenever a slot was supplied and false when attachedSlot is null.
     */
    public boolean isAttachable(){
        return attachedSlot != null;
    }

    public AttachedSlot getAttachedSlot() {
        return attachedSlot;
    }

    public int getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public ItemQuality getQuality() {
        return quality;
    }

    public int getDurability() {
        return durability;
    }

    public int getResource() {
        return resource;
    }

    public boolean isStackable() {
        return isStackable;
    }

    public ItemClass getItemClass() {
        return itemClass;
    }

    public ItemSubClass getItemSubClass() {
        return itemSubClass;
    }

    public int getMinStrength() {
        return minStrength;
    }

    public int getMinIntelligence() {
        return minIntelligence;
    }

    public int getTier() {
        return tier;
    }

    public boolean isEnabledForNpc() {
        return enabledForNpc;
    }

    public boolean isEnabledForPlayer() {
        return enabledForPlayer;
    }

    public List<ItemTemplateProperty> getTemplateProperties() {
        return templateProperties;
    }

    public List<ItemDefaultProperty> getDefaultItemProperties(){
        return defaultItemProperties;
    }

    public List<ItemAction> getActions() {
        return actions;
    }

    /**
     * Returns null until preProcess has run; afterwards it returns the map built there, not a
     * copy.
     */
    public Map<ItemActionType, ItemAction> getActionsMap() {
        return actionsMap;
    }

    private Map<ItemTemplatePropertyName, String> getTemplatePropertiesMap() {
        return templatePropertiesMap;
    }

    /**
     * Requires preProcess first, otherwise templatePropertiesMap is null and this throws
     * NullPointerException. Missing, null and empty values all give 0; any other text must parse
     * as an int, so "12" gives 12 while "1.5" throws NumberFormatException.
     */
    public int getIntItemTemplateProperty(ItemTemplatePropertyName propertyName) {
        if (templatePropertiesMap.containsKey(propertyName) && templatePropertiesMap.get(propertyName) != null && !templatePropertiesMap.get(propertyName).isEmpty()) {
            return Integer.parseInt(templatePropertiesMap.get(propertyName));
        } else {
            return 0;
        }
    }

    /**
     * Only a missing key or a null value becomes the empty string; a stored empty string is
     * returned unchanged. It also needs preProcess to have run.
     */
    public String getStringItemTemplateProperty(ItemTemplatePropertyName propertyName) {
        if (templatePropertiesMap.containsKey(propertyName) && templatePropertiesMap.get(propertyName) != null) {
            return templatePropertiesMap.get(propertyName);
        } else {
            return "";
        }
    }

    /**
     * Uses the same guards as the int getter: "0.25" yields 0.25, while non-numeric text throws
     * NumberFormatException.
     */
    public double getDoubleItemTemplateProperty(ItemTemplatePropertyName propertyName) {
        if (templatePropertiesMap.containsKey(propertyName) && templatePropertiesMap.get(propertyName) != null && !templatePropertiesMap.get(propertyName).isEmpty()) {
            return Double.parseDouble(templatePropertiesMap.get(propertyName));
        } else {
            return 0;
        }
    }

    /**
     * Boolean.parseBoolean never throws. Only "true" in any letter case gives true, so "yes" or
     * "1" give false, just as missing, null or empty values do.
     */
    public boolean getBooleanItemTemplateProperty(ItemTemplatePropertyName propertyName) {
        if (templatePropertiesMap.containsKey(propertyName) && templatePropertiesMap.get(propertyName) != null && !templatePropertiesMap.get(propertyName).isEmpty()) {
            return Boolean.parseBoolean(templatePropertiesMap.get(propertyName));
        } else {
            return false;
        }
    }

    /**
     * Builds both lookup maps from the lists. Call it after construction and before any typed
     * property getter or getActionsMap. Each call replaces the maps with fresh ones, so a rerun
     * after editing the lists leaves no stale entries. A null actions or templateProperties list
     * throws NullPointerException.
     */
    public void preProcess() {
        actionsMap = new HashMap<>();
        for (ItemAction action : actions) {
            // Each action is preprocessed before it is indexed; when two actions share an id,
            // HashMap.put keeps the later one.
            action.preProcess();
            actionsMap.put(action.getId(), action);
        }
        templatePropertiesMap = new HashMap<>();
        for (ItemTemplateProperty itemTemplateProperty : templateProperties) {
            // Duplicate property names likewise keep the last value in list order.
            templatePropertiesMap.put(itemTemplateProperty.getName(), itemTemplateProperty.getValue());
        }
    }
}
