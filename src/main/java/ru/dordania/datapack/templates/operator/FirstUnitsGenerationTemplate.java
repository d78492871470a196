/*
 * Holds a descriptor, fraction, rarity and class ids, and a Sex value. The base type has getters
 * only. Values are filled through the nested mutable subclass, which has no factory method and is
 * created with new. Its chained setters write the protected fields and return the same instance.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class FirstUnitsGenerationTemplate {
    protected String descriptor;
    protected int fractionId;
    protected int rarityId;
    protected int classId;
    protected Sex sex;

    /**
     * An instance can be handed out typed as FirstUnitsGenerationTemplate to hide the setters, yet
     * it stays the same mutable object.
     */
    public static final class MutableFirstUnitsGenerationTemplate extends FirstUnitsGenerationTemplate {

        public MutableFirstUnitsGenerationTemplate setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public MutableFirstUnitsGenerationTemplate setFractionId(int fractionId) {
            this.fractionId = fractionId;
            return this;
        }

        public MutableFirstUnitsGenerationTemplate setRarityId(int rarityId) {
            this.rarityId = rarityId;
            return this;
        }

        public MutableFirstUnitsGenerationTemplate setClassId(int classId) {
            this.classId = classId;
            return this;
        }

        public MutableFirstUnitsGenerationTemplate setSex(Sex sex) {
            this.sex = sex;
            return this;
        }
    }
}
