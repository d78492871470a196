/*
 * Holds one NPC's configuration as a plain value object: descriptor, faction and gender ids, skin
 * parts, AI script, five attribute scores, equipment template ids, a skill id list and on-death
 * explosion settings. The two constructors differ only in whether an explosion damage type is
 * supplied. Both copy their arguments into fields and fold five separate skill id parameters into
 * one list. Getters return the fields with no further computation. The descriptor is the key
 * NPCConfigLoader uses to index templates.
 */
package ru.dordania.datapack.templates.npc;

import java.util.LinkedList;
import java.util.List;

import ru.dordania.datapack.domains.item.ItemDamageType;
import ru.dordania.datapack.templates.common.UnitSkinPart;

public class NPCConfigTemplate {

    private String descriptor;
    private int fractionId;
    private int genderId;
    private UnitSkinPart body;
    private UnitSkinPart legs;
    private boolean alwaysVisible;
    private String aiScript;

    private int strength;
    private int perception;
    private int intelligence;
    private int knack;
    private int endurance;

    private int weaponTemplateId;
    private int armorTemplateId;
    private int ammoTemplateId;
    private int skill1TemplateId;
    private int skill2TemplateId;
    private int skill3TemplateId;
    private int skill4TemplateId;
    private int skill5TemplateId;

    /**
     * Built by the constructors from the five numbered skill parameters. It holds only the
     * non-zero ids, in parameter order, because a zero id marks an empty slot.
     */
    private List<Integer> skillTemplateIds;
    private boolean explodeOnDeath;
    /**
     * Left null when the constructor without a damage type parameter is used.
     */
    private ItemDamageType explosionDamageType;
    private int explosionRange;
    private int explosionDamage;
    private boolean effectsImmunize;

    /**
     * Matches the other constructor except that explosionDamageType is never assigned and stays
     * null.
     */
    public NPCConfigTemplate(String descriptor, int fractionId, int genderId, UnitSkinPart body, UnitSkinPart legs,
                             boolean alwaysVisible, String aiScript, int strength, int perception, int intelligence,
                             int knack, int endurance, int weaponTemplateId, int armorTemplateId, int ammoTemplateId,
                             int skill1TemplateId, int skill2TemplateId, int skill3TemplateId, int skill4TemplateId, int skill5TemplateId, boolean explodeOnDeath, int explosionRange, int explosionDamage, boolean effectsImmunize
    ) {
        this.descriptor = descriptor;
        this.fractionId = fractionId;
        this.genderId = genderId;
        this.body = body;
        this.legs = legs;
        this.alwaysVisible = alwaysVisible;
        this.aiScript = aiScript;
        this.strength = strength;
        this.perception = perception;
        this.intelligence = intelligence;
        this.knack = knack;
        this.endurance = endurance;
        this.weaponTemplateId = weaponTemplateId;
        this.armorTemplateId = armorTemplateId;
        this.ammoTemplateId = ammoTemplateId;
        this.explodeOnDeath = explodeOnDeath;
        this.explosionRange = explosionRange;
        this.explosionDamage = explosionDamage;
        this.effectsImmunize = effectsImmunize;

        // Zero marks an unused skill slot and is skipped, so the list keeps only real ids in slot
        // order. For skills 3, 0, 7, 0, 0 the list becomes [3, 7]. All zeros give an empty list,
        // not null, and duplicate non-zero ids are kept.
        this.skillTemplateIds = new LinkedList<>();
        if (skill1TemplateId != 0) {
            this.skillTemplateIds.add(skill1TemplateId);
        }
        if (skill2TemplateId != 0) {
            this.skillTemplateIds.add(skill2TemplateId);
        }
        if (skill3TemplateId != 0) {
            this.skillTemplateIds.add(skill3TemplateId);
        }
        if (skill4TemplateId != 0) {
            this.skillTemplateIds.add(skill4TemplateId);
        }
        if (skill5TemplateId != 0) {
            this.skillTemplateIds.add(skill5TemplateId);
        }
    }

    /**
     * Same as the constructor above, but it also sets explosionDamageType from its own parameter.
     */
    public NPCConfigTemplate(String descriptor, int fractionId, int genderId, UnitSkinPart body, UnitSkinPart legs,
                             boolean alwaysVisible, String aiScript, int strength, int perception, int intelligence,
                             int knack, int endurance, int weaponTemplateId, int armorTemplateId, int ammoTemplateId,
                             int skill1TemplateId, int skill2TemplateId, int skill3TemplateId, int skill4TemplateId, int skill5TemplateId, boolean explodeOnDeath, ItemDamageType explosionDamageType, int explosionRange, int explosionDamage, boolean effectsImmunize
    ) {
        this.descriptor = descriptor;
        this.fractionId = fractionId;
        this.genderId = genderId;
        this.body = body;
        this.legs = legs;
        this.alwaysVisible = alwaysVisible;
        this.aiScript = aiScript;
        this.strength = strength;
        this.perception = perception;
        this.intelligence = intelligence;
        this.knack = knack;
        this.endurance = endurance;
        this.weaponTemplateId = weaponTemplateId;
        this.armorTemplateId = armorTemplateId;
        this.ammoTemplateId = ammoTemplateId;
        this.explodeOnDeath = explodeOnDeath;
        this.explosionDamageType = explosionDamageType;
        this.explosionRange = explosionRange;
        this.explosionDamage = explosionDamage;
        this.effectsImmunize = effectsImmunize;
        // Same zero-skipping rule as the other constructor, so both must change together if slot
        // handling changes.
        this.skillTemplateIds = new LinkedList<>();
        if (skill1TemplateId != 0) {
            this.skillTemplateIds.add(skill1TemplateId);
        }
        if (skill2TemplateId != 0) {
            this.skillTemplateIds.add(skill2TemplateId);
        }
        if (skill3TemplateId != 0) {
            this.skillTemplateIds.add(skill3TemplateId);
        }
        if (skill4TemplateId != 0) {
            this.skillTemplateIds.add(skill4TemplateId);
        }
        if (skill5TemplateId != 0) {
            this.skillTemplateIds.add(skill5TemplateId);
        }
    }

    /**
     * NPCConfigLoader uses this as the map key, so each descriptor must be unique within a loaded
     * file or loading fails.
     */
    public String getDescriptor() {
        return descriptor;
    }

    public int getFractionId() {
        return fractionId;
    }

    public int getGenderId() {
        return genderId;
    }

    public UnitSkinPart getBody() {
        return body;
    }

    public UnitSkinPart getLegs() {
        return legs;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public String getAiScript() {
        return aiScript;
    }

    public int getStrength() {
        return strength;
    }

    public int getPerception() {
        return perception;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getKnack() {
        return knack;
    }

    public int getEndurance() {
        return endurance;
    }

    public int getWeaponTemplateId() {
        return weaponTemplateId;
    }

    public int getArmorTemplateId() {
        return armorTemplateId;
    }

    public int getAmmoTemplateId() {
        return ammoTemplateId;
    }

    /**
     * Returns the internal list itself rather than a copy. A caller that adds or removes entries
     * changes this template for every holder of it.
     */
    public List<Integer> getSkillTemplateIds() {
        return skillTemplateIds;
    }

    public boolean isExplodeOnDeath() {
        return explodeOnDeath;
    }

    /**
     * Null for templates built through the constructor that takes no damage type, so callers must
     * handle a missing type even when explodeOnDeath is true.
     */
    public ItemDamageType getExplosionDamageType() {
        return explosionDamageType;
    }

    public int getExplosionRange() {
        return explosionRange;
    }

    public int getExplosionDamage() {
        return explosionDamage;
    }

    public boolean isEffectsImmunize() {
        return effectsImmunize;
    }
}
