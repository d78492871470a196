/*
 * Holds a voice's id, descriptor, guid, Sex, chance, and two flags for player use and
 * first-generation availability. Values are written through the nested mutable subclass, which is
 * created with new. Its chained setters return the same instance, so it can be passed on as a
 * VoiceTemplate.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class VoiceTemplate {
    protected int id;
    protected String descriptor;
    protected String guid;
    protected Sex sex;
    /**
     * For a boolean field whose name already starts with is, Lombok keeps the name as the getter,
     * giving isPlayer and isFirstGenAvailable. The setters here are named setPlayer and
     * setFirstGenAvailable.
     */
    protected boolean isPlayer;
    protected double chance;
    protected boolean isFirstGenAvailable;

    public static final class MutableVoiceTemplate extends VoiceTemplate {

        public MutableVoiceTemplate setId(int id) {
            this.id = id;
            return this;
        }

        public MutableVoiceTemplate setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public MutableVoiceTemplate setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public MutableVoiceTemplate setSex(Sex sex) {
            this.sex = sex;
            return this;
        }

        public MutableVoiceTemplate setPlayer(boolean player) {
            isPlayer = player;
            return this;
        }

        public MutableVoiceTemplate setChance(double chance) {
            this.chance = chance;
            return this;
        }

        public MutableVoiceTemplate setFirstGenAvailable(boolean firstGenAvailable) {
            isFirstGenAvailable = firstGenAvailable;
            return this;
        }
    }
}
