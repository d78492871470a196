/*
 * Mutable record of one item instance: its own id, the profile and owner it belongs to, the
 * template it instantiates, stack count, slot and durability. It also holds three open-ended
 * property maps keyed by integer id, one for each value kind: double, long and string. Nothing
 * here validates values, and fields are set one at a time through the setters.
 */
package ru.dordania.datapack.domains.item;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class Item {
    private long id;
    private long profileId;
    private long ownerInstanceId;
    private ItemOwnerType itemOwnerType;
    private int itemTemplateId;
    private int count;
    private int slotNumber;
    private double durability;
    /**
     * The three property maps start empty, so the getters return null only if a deprecated setter
     * was given null. Nothing keeps the maps disjoint, so one property id can appear in several of
     * them.
     */
    private HashMap<Integer, Double> doubleProperties = Maps.newHashMap();
    private HashMap<Integer, Long> longProperties = Maps.newHashMap();
    private HashMap<Integer, String> stringProperties = Maps.newHashMap();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public long getOwnerInstanceId() {
        return ownerInstanceId;
    }

    public void setOwnerInstanceId(long ownerInstanceId) {
        this.ownerInstanceId = ownerInstanceId;
    }

    public ItemOwnerType getItemOwnerType() {
        return itemOwnerType;
    }

    public void setItemOwnerType(ItemOwnerType itemOwnerType) {
        this.itemOwnerType = itemOwnerType;
    }

    public int getItemTemplateId() {
        return itemTemplateId;
    }

    public void setItemTemplateId(int itemTemplateId) {
        this.itemTemplateId = itemTemplateId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(int slotNumber) {
        this.slotNumber = slotNumber;
    }

    public double getDurability() {
        return durability;
    }

    public void setDurability(double durability) {
        this.durability = durability;
    }

    /**
     * This and the other two map getters return the live map, not a copy, so callers add or change
     * properties by mutating the result.
     */
    public HashMap<Integer, Double> getDoubleProperties() {
        return doubleProperties;
    }

    /**
     * Replaces the whole map object, so a map a caller fetched earlier through the getter is
     * detached and no longer affects this item.
     */
    @Deprecated
    public void setDoubleProperties(HashMap<Integer, Double> doubleProperties) {
        this.doubleProperties = doubleProperties;
    }

    public HashMap<Integer, Long> getLongProperties() {
        return longProperties;
    }

    @Deprecated
    public void setLongProperties(HashMap<Integer, Long> longProperties) {
        this.longProperties = longProperties;
    }

    public HashMap<Integer, String> getStringProperties() {
        return stringProperties;
    }

    @Deprecated
    public void setStringProperties(HashMap<Integer, String> stringProperties) {
        this.stringProperties = stringProperties;
    }
}
