/*
 * Static template of an interactive map object: a type, integer stats and radii, and paired effect
 * and resist flags for eight conditions. Instances come from getBuilder, whose
 * MutableInteractiveObject writes the protected fields directly and returns itself from every
 * setter, so a chain of calls yields the finished template. Readers use only the base-class
 * getters. No value is validated, so any field left unset keeps its Java default.
 */
package ru.dordania.datapack.templates.common;

public class InteractiveObject {

	/**
	 * Краткое описание:
	 * Здесь храним статические свойства, а динамические, в процессе игры, например, в игровом мире
	 */
	protected String guid;
	/**
	 * Refers to the nested Type enum declared below. It stays null until setType is called.
	 */
	protected Type type;

	/**
	 * These integer stats default to 0 when their setters are skipped. No setter checks range or
	 * sign.
	 */
	protected int hp;
	protected int dmg;
	protected int range;
	protected int piercing;
	protected int penetration;
	protected int visibilityRadius;
	protected int detectionRadius;
	protected int stealthRadius;
	protected int effectRadius;
	protected int areaOfEffect;
	protected int numberOfEffects;
	protected int effectsTime;

	/**
	 * Effect flags and the resist flags below form matching pairs for the same eight conditions.
	 * Each flag defaults to false.
	 */
	protected boolean bleedEffect;
	protected boolean fireEffect;
	protected boolean poisonEffect;
	protected boolean disorientEffect;
	protected boolean panicEffect;
	protected boolean slowEffect;
	protected boolean stunEffect;
	protected boolean woundEffect;

	/**
	 * Resist flags are independent of the effect flags above, and setting one never touches its
	 * partner.
	 */
	protected boolean bleedResist;
	protected boolean fireResist;
	protected boolean poisonResist;
	protected boolean disorientResist;
	protected boolean panicResist;
	protected boolean slowResist;
	protected boolean stunResist;
	protected boolean woundResist;

	/**
	 * Getters return the stored fields directly. On a builder instance they reflect whatever
	 * setters ran last.
	 */
	public String getGuid() {
		return guid;
	}

	public Type getType() {
		return type;
	}

	public int getHp() {
		return hp;
	}

	public int getDmg() {
		return dmg;
	}

	public int getRange() {
		return range;
	}

	public int getPiercing() {
		return piercing;
	}

	public int getPenetration() {
		return penetration;
	}

	public int getVisibilityRadius() {
		return visibilityRadius;
	}

	public int getDetectionRadius() {
		return detectionRadius;
	}

	public int getStealthRadius() {
		return stealthRadius;
	}

	public int getEffectRadius() {
		return effectRadius;
	}

	public int getAreaOfEffect() {
		return areaOfEffect;
	}

	public int getNumberOfEffects() {
		return numberOfEffects;
	}

	public int getEffectsTime() {
		return effectsTime;
	}

	public boolean isBleedEffect() {
		return bleedEffect;
	}

	public boolean isFireEffect() {
		return fireEffect;
	}

	public boolean isPoisonEffect() {
		return poisonEffect;
	}

	public boolean isDisorientEffect() {
		return disorientEffect;
	}

	public boolean isPanicEffect() {
		return panicEffect;
	}

	public boolean isSlowEffect() {
		return slowEffect;
	}

	public boolean isStunEffect() {
		return stunEffect;
	}

	public boolean isWoundEffect() {
		return woundEffect;
	}

	public boolean isBleedResist() {
		return bleedResist;
	}

	public boolean isFireResist() {
		return fireResist;
	}

	public boolean isPoisonResist() {
		return poisonResist;
	}

	public boolean isDisorientResist() {
		return disorientResist;
	}

	public boolean isPanicResist() {
		return panicResist;
	}

	public boolean isSlowResist() {
		return slowResist;
	}

	public boolean isStunResist() {
		return stunResist;
	}

	public boolean isWoundResist() {
		return woundResist;
	}

	/**
	 * Returns a new, empty builder on each call. The builder is itself an InteractiveObject, so it
	 * can be passed wherever a template is expected with no copy step.
	 */
	public static MutableInteractiveObject getBuilder() {
		return new MutableInteractiveObject();
	}

	/**
	 * Final, so this is the only subclass that writes the protected fields. Any setter call made
	 * later changes an object that callers already hold.
	 */
	public static final class MutableInteractiveObject extends InteractiveObject {

		/**
		 * Setters store values as given and return this. Their order does not matter, and a
		 * repeated call simply overwrites the earlier value.
		 */
		public MutableInteractiveObject setGuid(String guid) {
			this.guid = guid;
			return this;
		}

		public MutableInteractiveObject setType(Type type) {
			this.type = type;
			return this;
		}

		public MutableInteractiveObject setHp(int hp) {
			this.hp = hp;
			return this;
		}

		public MutableInteractiveObject setDmg(int dmg) {
			this.dmg = dmg;
			return this;
		}

		public MutableInteractiveObject setRange(int range) {
			this.range = range;
			return this;
		}

		public MutableInteractiveObject setPiercing(int piercing) {
			this.piercing = piercing;
			return this;
		}

		public MutableInteractiveObject setPenetration(int penetration) {
			this.penetration = penetration;
			return this;
		}

		public MutableInteractiveObject setVisibilityRadius(int visibilityRadius) {
			this.visibilityRadius = visibilityRadius;
			return this;
		}

		public MutableInteractiveObject setDetectionRadius(int detectionRadius) {
			this.detectionRadius = detectionRadius;
			return this;
		}

		public MutableInteractiveObject setStealthRadius(int stealthRadius) {
			this.stealthRadius = stealthRadius;
			return this;
		}

		public MutableInteractiveObject setEffectRadius(int effectRadius) {
			this.effectRadius = effectRadius;
			return this;
		}

		public MutableInteractiveObject setAreaOfEffect(int areaOfEffect) {
			this.areaOfEffect = areaOfEffect;
			return this;
		}

		public MutableInteractiveObject setNumberOfEffects(int numberOfEffects) {
			this.numberOfEffects = numberOfEffects;
			return this;
		}

		public MutableInteractiveObject setEffectsTime(int effectsTime) {
			this.effectsTime = effectsTime;
			return this;
		}

		/**
		 * Effect setters follow the same pattern and never set or clear the matching resist flag.
		 */
		public MutableInteractiveObject setBleedEffect(boolean bleedEffect) {
			this.bleedEffect = bleedEffect;
			return this;
		}

		public MutableInteractiveObject setFireEffect(boolean fireEffect) {
			this.fireEffect = fireEffect;
			return this;
		}

		public MutableInteractiveObject setPoisonEffect(boolean poisonEffect) {
			this.poisonEffect = poisonEffect;
			return this;
		}

		public MutableInteractiveObject setDisorientEffect(boolean disorientEffect) {
			this.disorientEffect = disorientEffect;
			return this;
		}

		public MutableInteractiveObject setPanicEffect(boolean panicEffect) {
			this.panicEffect = panicEffect;
			return this;
		}

		public MutableInteractiveObject setSlowEffect(boolean slowEffect) {
			this.slowEffect = slowEffect;
			return this;
		}

		public MutableInteractiveObject setStunEffect(boolean stunEffect) {
			this.stunEffect = stunEffect;
			return this;
		}

		public MutableInteractiveObject setWoundEffect(boolean woundEffect) {
			this.woundEffect = woundEffect;
			return this;
		}

		/**
		 * Resist setters mirror the effect setters one for one, each writing only its own field.
		 */
		public MutableInteractiveObject setBleedResist(boolean bleedResist) {
			this.bleedResist = bleedResist;
			return this;
		}

		public MutableInteractiveObject setFireResist(boolean fireResist) {
			this.fireResist = fireResist;
			return this;
		}

		public MutableInteractiveObject setPoisonResist(boolean poisonResist) {
			this.poisonResist = poisonResist;
			return this;
		}

		public MutableInteractiveObject setDisorientResist(boolean disorientResist) {
			this.disorientResist = disorientResist;
			return this;
		}

		public MutableInteractiveObject setPanicResist(boolean panicResist) {
			this.panicResist = panicResist;
			return this;
		}

		public MutableInteractiveObject setSlowResist(boolean slowResist) {
			this.slowResist = slowResist;
			return this;
		}

		public MutableInteractiveObject setStunResist(boolean stunResist) {
			this.stunResist = stunResist;
			return this;
		}

		public MutableInteractiveObject setWoundResist(boolean woundResist) {
			this.woundResist = woundResist;
			return this;
		}
	}

	/**
	 * Kinds of interactive object, each carrying a priorityForNpc flag fixed at declaration.
	 */
	public enum Type {
		barrel,
		generator(true);

		private boolean priorityForNpc;

		/**
		 * No-argument form, used by barrel, which leaves the priority false.
		 */
		Type() {
			this.priorityForNpc = false;
		}

		/**
		 * Used by generator, which passes true. Among the current constants, isPriorityForNpc is
		 * true only for generator.
		 */
		Type(boolean priorityForNpc) {
			this.priorityForNpc = priorityForNpc;
		}

		public boolean isPriorityForNpc() {
			return priorityForNpc;
		}
	}
}
