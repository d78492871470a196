/*
 * Holds one NPC definition in protected fields that are read through plain getters. The shown code
 * sets these fields only through the nested MutableNpcTemplate, which getBuilder creates and whose
 * setters each assign one field and return the same object for chaining. build() gathers the
 * numbered slot fields (six skills, three items, four weapon upgrades, two armor upgrades) into
 * four lists, keeping only positive ids in slot order. Until build() runs, those four lists are
 * null. build() returns the builder itself, so a setter called afterwards leaves the lists stale
 * until build() is called again.
 */
package ru.dordania.datapack.templates.npc;

import java.util.ArrayList;
import java.util.List;

import ru.dordania.datapack.domains.item.ItemDamageType;
import ru.dordania.datapack.domains.operator.MissionUnitAlias;
import ru.dordania.datapack.domains.operator.UnitTraitType;
import ru.dordania.datapack.templates.common.UnitSkinPart;

/**
 * Every field starts at its Java default (0, false or null) and keeps it unless a builder setter
 * assigns it, so any getter for a field that was never set returns that default.
 */
public class NpcTemplate {
    protected int id;
    protected String descriptor;
    protected String guid;
    protected NpcType npcType;
    protected int npcGenLimit;
    protected int rarityId;
    protected int raceId;
    protected String name;
    protected String surname;
    protected int headKitId;
    protected int bodyKitSetId;
    protected boolean notPlayerFraction;
    protected int fractionId;
    protected int genderId;
    protected boolean alwaysVisible;
    protected String AIScript;
    protected MissionUnitAlias alias;
    protected String AIClass;
    protected int classId;
    protected int voiceId;
    protected UnitSkinPart shoulder;
    protected UnitSkinPart hip;
    protected UnitSkinPart leg;
    protected UnitSkinPart body;
    protected UnitSkinPart head;
    protected UnitSkinPart shawl;
    protected UnitSkinPart tablet;
    protected int weaponId;
    protected int armorId;
    protected int ammoId;
    /**
     * The four weapon-upgrade ids, in this order (scope, clip, barrel, trigger), are what build()
     * copies into weaponUpgrades; an id of 0 or below is left out.
     */
    protected int WEScopeId;
    protected int WEClipId;
    protected int WEBarrelId;
    protected int WETriggerId;
    /**
     * The two armor-upgrade ids are copied by build() into armorUpgrades, improvement before
     * lining, and only when positive.
     */
    protected int AEImprovementId;
    protected int AELiningId;
    /**
     * The three item slots feed itemIds in slot order. A slot of 0 or below counts as empty, so
     * the list can hold zero to three entries.
     */
    protected int itemIdSlot1;
    protected int itemIdSlot2;
    protected int itemIdSlot3;
    protected int strength;
    protected int perception;
    protected int intelligence;
    protected int knack;
    protected int endurance;
    protected int increaseNpcHP;
    protected int increaseNpcArmor;
    /**
     * These four lists are null until build() runs. Each build() call replaces them with new
     * ArrayLists rather than appending to the old ones, so calling build() twice does not
     * duplicate entries.
     */
    protected List<Integer> skillIds;
    protected List<Integer> itemIds;
    protected List<Integer> weaponUpgrades;
    protected List<Integer> armorUpgrades;
    /**
     * The six skill slots are marked transient, so Java serialization skips them and keeps only
     * skillIds. The same holds for any serializer that honors the modifier. After such a round
     * trip these slots read 0 while getSkillIds still carries their values.
     */
    protected transient int skillId1;
    protected transient int skillId2;
    protected transient int skillId3;
    protected transient int skillId4;
    protected transient int skillId5;
    protected transient int skillId6;
    protected UnitTraitType unitTraits;
    protected boolean explodeOnDeath;
    protected ItemDamageType explosionType;
    protected int explosionRange;
    protected int explosionDamage;
    protected boolean effectsImmunize;
    protected boolean canFallInCriticalState;
    protected boolean allowedForRandom;

    public String getAIClass() {
        return AIClass;
    }

    public NpcType getNpcType() {
        return npcType;
    }

    public int getNpcGenLimit() {
        return npcGenLimit;
    }

    public int getWEScopeId() {
        return WEScopeId;
    }

    public int getWEClipId() {
        return WEClipId;
    }

    public int getWEBarrelId() {
        return WEBarrelId;
    }

    public int getWETriggerId() {
        return WETriggerId;
    }

    public int getAEImprovementId() {
        return AEImprovementId;
    }

    public int getAELiningId() {
        return AELiningId;
    }

    public int getIncreaseNpcHP() {
        return increaseNpcHP;
    }

    public int getIncreaseNpcArmor() {
        return increaseNpcArmor;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getGuid() {
        return guid;
    }

    public int getRarityId() {
        return rarityId;
    }

    public int getRaceId() {
        return raceId;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public int getHeadKitId() {
        return headKitId;
    }

    public int getBodyKitSetId() {
        return bodyKitSetId;
    }

    public boolean isNotPlayerFraction() {
        return notPlayerFraction;
    }

    public int getFractionId() {
        return fractionId;
    }

    public int getGenderId() {
        return genderId;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public String getAIScript() {
        return AIScript;
    }

    public MissionUnitAlias getAlias() {
        return alias;
    }

    public int getClassId() {
        return classId;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public UnitSkinPart getShoulder() {
        return shoulder;
    }

    public UnitSkinPart getHip() {
        return hip;
    }

    public UnitSkinPart getLeg() {
        return leg;
    }

    public UnitSkinPart getBody() {
        return body;
    }

    public UnitSkinPart getHead() {
        return head;
    }

    public UnitSkinPart getShawl() {
        return shawl;
    }

    public UnitSkinPart getTablet() {
        return tablet;
    }

    public int getWeaponId() {
        return weaponId;
    }

    public int getArmorId() {
        return armorId;
    }

    public int getAmmoId() {
        return ammoId;
    }

    public int getItemIdSlot1() {
        return itemIdSlot1;
    }

    public int getItemIdSlot2() {
        return itemIdSlot2;
    }

    public int getItemIdSlot3() {
        return itemIdSlot3;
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

    /**
     * This slot is transient, so on a deserialized template it can be 0 even though the id is
     * present in getSkillIds; the list is the value that survives serialization.
     */
    public int getSkillId1() {
        return skillId1;
    }

    public int getSkillId2() {
        return skillId2;
    }

    public int getSkillId3() {
        return skillId3;
    }

    public int getSkillId4() {
        return skillId4;
    }

    public int getSkillId5() {
        return skillId5;
    }

    public int getSkillId6() {
        return skillId6;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds to or removes from it changes
     * this template. The result is null if build() was never called.
     */
    public List<Integer> getSkillIds() {
        return skillIds;
    }

    /**
     * Holds only the positive item slots, in slot order. It is the same live list, and it is null
     * before build().
     */
    public List<Integer> getItemIds() {
        return itemIds;
    }

    /**
     * The order is scope, clip, barrel, trigger, with non-positive ids dropped. For example, a
     * scope of 12 and a barrel of 30 with the others at 0 gives [12, 30], and the position of each
     * entry no longer shows which slot it came from.
     */
    public List<Integer> getWeaponUpgrades() {
        return weaponUpgrades;
    }

    /**
     * Improvement comes before lining. The list has zero to two entries and is null before
     * build().
     */
    public List<Integer> getArmorUpgrades() {
        return armorUpgrades;
    }

    public UnitTraitType getUnitTraits() {
        return unitTraits;
    }

    public boolean isExplodeOnDeath() {
        return explodeOnDeath;
    }

    public ItemDamageType getExplosionType() {
        return explosionType;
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

    public boolean isCanFallInCriticalState() {
        return canFallInCriticalState;
    }

    public boolean isAllowedForRandom() {
        return allowedForRandom;
    }

    /**
     * Each call returns a new, independent builder with every field at its default. Nothing is
     * shared between builders.
     */
    public static MutableNpcTemplate getBuilder() {
        return new MutableNpcTemplate();
    }

    /**
     * Because the builder extends NpcTemplate, it can be handed out wherever a template is
     * expected without copying. Its private constructor means code outside NpcTemplate can obtain
     * one only through getBuilder.
     */
    public static final class MutableNpcTemplate extends NpcTemplate {
        private MutableNpcTemplate() {
        }

        /**
         * Like every setter below, this assigns the argument as given, with no range or null
         * check, and returns this so calls can be chained in any order before build().
         */
        public MutableNpcTemplate setAIClass(String AIClass) {
            this.AIClass = AIClass;
            return this;
        }

        public MutableNpcTemplate setNpcType(NpcType npcType) {
            this.npcType = npcType;
            return this;
        }

        public MutableNpcTemplate setNpcGenLimit(int npcGenLimit) {
            this.npcGenLimit = npcGenLimit;
            return this;
        }

        /**
         * The weapon-upgrade setters only change the single field; weaponUpgrades picks the value
         * up only on the next build().
         */
        public MutableNpcTemplate setWEScopeId(int WEScopeId) {
            this.WEScopeId = WEScopeId;
            return this;
        }

        public MutableNpcTemplate setWEClipId(int WEClipId) {
            this.WEClipId = WEClipId;
            return this;
        }

        public MutableNpcTemplate setWEBarrelId(int WEBarrelId) {
            this.WEBarrelId = WEBarrelId;
            return this;
        }

        public MutableNpcTemplate setWETriggerId(int WETriggerId) {
            this.WETriggerId = WETriggerId;
            return this;
        }

        /**
         * The armor-upgrade setters likewise affect armorUpgrades only after build(), and only
         * when the value is positive.
         */
        public MutableNpcTemplate setAEImprovementId(int AEImprovementId) {
            this.AEImprovementId = AEImprovementId;
            return this;
        }

        public MutableNpcTemplate setAELiningId(int AELiningId) {
            this.AELiningId = AELiningId;
            return this;
        }

        public MutableNpcTemplate setIncreaseNpcHP(int increaseNpcHP) {
            this.increaseNpcHP = increaseNpcHP;
            return this;
        }

        public MutableNpcTemplate setIncreaseNpcArmor(int increaseNpcArmor) {
            this.increaseNpcArmor = increaseNpcArmor;
            return this;
        }

        public MutableNpcTemplate setId(int id) {
            this.id = id;
            return this;
        }

        public MutableNpcTemplate setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public MutableNpcTemplate setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public MutableNpcTemplate setRarityId(int rarityId) {
            this.rarityId = rarityId;
            return this;
        }

        public MutableNpcTemplate setRaceId(int raceId) {
            this.raceId = raceId;
            return this;
        }

        public MutableNpcTemplate setName(String name) {
            this.name = name;
            return this;
        }

        public MutableNpcTemplate setSurname(String surname) {
            this.surname = surname;
            return this;
        }

        public MutableNpcTemplate setHeadKitId(int headKitId) {
            this.headKitId = headKitId;
            return this;
        }

        public MutableNpcTemplate setBodyKitSetId(int bodyKitSetId) {
            this.bodyKitSetId = bodyKitSetId;
            return this;
        }

        public MutableNpcTemplate setNotPlayerFraction(boolean notPlayerFraction) {
            this.notPlayerFraction = notPlayerFraction;
            return this;
        }

        public MutableNpcTemplate setFractionId(int fractionId) {
            this.fractionId = fractionId;
            return this;
        }

        public MutableNpcTemplate setGenderId(int genderId) {
            this.genderId = genderId;
            return this;
        }

        public MutableNpcTemplate setAlwaysVisible(boolean alwaysVisible) {
            this.alwaysVisible = alwaysVisible;
            return this;
        }

        public MutableNpcTemplate setAIScript(String AIScript) {
            this.AIScript = AIScript;
            return this;
        }

        public MutableNpcTemplate setAlias(MissionUnitAlias alias) {
            this.alias = alias;
            return this;
        }

        public MutableNpcTemplate setClassId(int classId) {
            this.classId = classId;
            return this;
        }

        public MutableNpcTemplate setVoiceId(int voiceId) {
            this.voiceId = voiceId;
            return this;
        }

        public MutableNpcTemplate setShoulder(UnitSkinPart shoulder) {
            this.shoulder = shoulder;
            return this;
        }

        public MutableNpcTemplate setHip(UnitSkinPart hip) {
            this.hip = hip;
            return this;
        }

        public MutableNpcTemplate setLeg(UnitSkinPart leg) {
            this.leg = leg;
            return this;
        }

        public MutableNpcTemplate setBody(UnitSkinPart body) {
            this.body = body;
            return this;
        }

        public MutableNpcTemplate setHead(UnitSkinPart head) {
            this.head = head;
            return this;
        }

        public MutableNpcTemplate setShawl(UnitSkinPart shawl) {
            this.shawl = shawl;
            return this;
        }

        public MutableNpcTemplate setTablet(UnitSkinPart tablet) {
            this.tablet = tablet;
            return this;
        }

        public MutableNpcTemplate setWeaponId(int weaponId) {
            this.weaponId = weaponId;
            return this;
        }

        public MutableNpcTemplate setArmorId(int armorId) {
            this.armorId = armorId;
            return this;
        }

        public MutableNpcTemplate setAmmoId(int ammoId) {
            this.ammoId = ammoId;
            return this;
        }

        /**
         * Item-slot setters change itemIds only on the next build(). Passing 0 or a negative id
         * empties that slot.
         */
        public MutableNpcTemplate setItemIdSlot1(int itemIdSlot1) {
            this.itemIdSlot1 = itemIdSlot1;
            return this;
        }

        public MutableNpcTemplate setItemIdSlot2(int itemIdSlot2) {
            this.itemIdSlot2 = itemIdSlot2;
            return this;
        }

        public MutableNpcTemplate setItemIdSlot3(int itemIdSlot3) {
            this.itemIdSlot3 = itemIdSlot3;
            return this;
        }

        public MutableNpcTemplate setStrength(int strength) {
            this.strength = strength;
            return this;
        }

        public MutableNpcTemplate setPerception(int perception) {
            this.perception = perception;
            return this;
        }

        public MutableNpcTemplate setIntelligence(int intelligence) {
            this.intelligence = intelligence;
            return this;
        }

        public MutableNpcTemplate setKnack(int knack) {
            this.knack = knack;
            return this;
        }

        public MutableNpcTemplate setEndurance(int endurance) {
            this.endurance = endurance;
            return this;
        }

        /**
         * The skill-slot setters feed skillIds at build(). A value of 0 or below is dropped there,
         * so it cannot be used to hold a place in the list.
         */
        public MutableNpcTemplate setSkillId1(int skillId1) {
            this.skillId1 = skillId1;
            return this;
        }

        public MutableNpcTemplate setSkillId2(int skillId2) {
            this.skillId2 = skillId2;
            return this;
        }

        public MutableNpcTemplate setSkillId3(int skillId3) {
            this.skillId3 = skillId3;
            return this;
        }

        public MutableNpcTemplate setSkillId4(int skillId4) {
            this.skillId4 = skillId4;
            return this;
        }

        public MutableNpcTemplate setSkillId5(int skillId5) {
            this.skillId5 = skillId5;
            return this;
        }

        public MutableNpcTemplate setSkillId6(int skillId6) {
            this.skillId6 = skillId6;
            return this;
        }

        public MutableNpcTemplate setUnitTraits(UnitTraitType unitTraits) {
            this.unitTraits = unitTraits;
            return this;
        }

        public MutableNpcTemplate setExplodeOnDeath(boolean explodeOnDeath) {
            this.explodeOnDeath = explodeOnDeath;
            return this;
        }

        public MutableNpcTemplate setExplosionType(ItemDamageType explosionType) {
            this.explosionType = explosionType;
            return this;
        }

        public MutableNpcTemplate setExplosionRange(int explosionRange) {
            this.explosionRange = explosionRange;
            return this;
        }

        public MutableNpcTemplate setExplosionDamage(int explosionDamage) {
            this.explosionDamage = explosionDamage;
            return this;
        }

        public MutableNpcTemplate setEffectsImmunize(boolean effectsImmunize) {
            this.effectsImmunize = effectsImmunize;
            return this;
        }

        public MutableNpcTemplate setCanFallInCriticalState(boolean canFallInCriticalState) {
            this.canFallInCriticalState = canFallInCriticalState;
            return this;
        }

        public MutableNpcTemplate setAllowedForRandom(boolean allowedForRandom) {
            this.allowedForRandom = allowedForRandom;
            return this;
        }

        /**
         * build() turns the slot fields into lists and returns the builder itself rather than a
         * separate copy. Setters stay usable on the result, and any slot changed after build() is
         * missing from the lists until build() runs again.
         */
        public MutableNpcTemplate build() {
            // Scans slots 1 to 6 in order and keeps positive ids, duplicates included. For
            // example, slots 5, 0, 7, 0, 5, -1 yield [5, 7, 5].
            skillIds = new ArrayList<>();
            if (skillId1 > 0)
                skillIds.add(skillId1);
            if (skillId2 > 0)
                skillIds.add(skillId2);
            if (skillId3 > 0)
                skillIds.add(skillId3);
            if (skillId4 > 0)
                skillIds.add(skillId4);
            if (skillId5 > 0)
                skillIds.add(skillId5);
            if (skillId6 > 0)
                skillIds.add(skillId6);

            // Items follow the same rule. Slots 0, 44 and 9 produce [44, 9], so index 0 of the
            // list holds what was slot 2.
            itemIds = new ArrayList<>();
            if (itemIdSlot1 > 0)
                itemIds.add(itemIdSlot1);

            if (itemIdSlot2 > 0)
                itemIds.add(itemIdSlot2);

            if (itemIdSlot3 > 0)
                itemIds.add(itemIdSlot3);

            // The four weapon-upgrade slots are scanned in fixed order. If all four are 0 the list
            // is empty, not null.
            weaponUpgrades = new ArrayList<>();
            if (WEScopeId > 0)
                weaponUpgrades.add(WEScopeId);
            if (WEClipId > 0)
                weaponUpgrades.add(WEClipId);
            if (WEBarrelId > 0)
                weaponUpgrades.add(WEBarrelId);
            if (WETriggerId > 0)
                weaponUpgrades.add(WETriggerId);

            // Lining lands at index 0 when the improvement is 0 or below. For example, 0 and 8
            // give [8].
            armorUpgrades = new ArrayList<>();
            if (AEImprovementId > 0)
                armorUpgrades.add(AEImprovementId);
            if (AELiningId > 0)
                armorUpgrades.add(AELiningId);

            // Returning this keeps the chained style, so a caller can write
            // getBuilder().setId(1).build() and hold the result as an NpcTemplate.
            return this;
        }
    }
}
