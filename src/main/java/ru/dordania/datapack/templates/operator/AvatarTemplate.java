/*
 * Holds one avatar's name, sex and race code with a map from layer key to an integer per layer,
 * and draws a random layer choice from that map. Instances come from the public constructor, which
 * leaves available false, or from getBuilder, whose chained setters write the same protected
 * fields and return the builder itself.
 */
package ru.dordania.datapack.templates.operator;

import java.util.Collections;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.common.RandomUtils;

public class AvatarTemplate {
    protected boolean available;

    protected String avatarName;
    protected Map<String, Integer> avatarLayersData;

    protected int sex;
    protected int race;

    /**
     * Outside code cannot call this constructor, but the nested builder subclass still reaches it
     * through its implicit super call.
     */
    private AvatarTemplate() {
    }

    public AvatarTemplate(String avatarName, Map<String, Integer> avatarLayersData, int sex, int race) {
        this.avatarName = avatarName;
        this.avatarLayersData = avatarLayersData;
        this.sex = sex;
        this.race = race;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public Map<String, Integer> getAvatarLayersData() {
        // Each call wraps the stored map in a new read-only view; if no map was ever set,
        // Collections.unmodifiableMap throws NullPointerException.
        return Collections.unmodifiableMap(avatarLayersData);
    }

    public int getSex() {
        return sex;
    }

    public int getRace() {
        return race;
    }

    public Map<String, Integer> getNextAvatarLayers() {
        // Returns a new map with the same keys, each value replaced by RandomUtils.getRandomInt(0,
        // n - 1), where n is that key's stored value; for {"hair": 3} the call is getRandomInt(0,
        // 2).
        return StreamEx.of(avatarLayersData.entrySet()).toMap(Map.Entry::getKey, entry -> RandomUtils.getRandomInt(0, entry.getValue() - 1));
    }

    public static MutableAvatarTemplate getBuilder() {
        return new MutableAvatarTemplate();
    }

    public static final class MutableAvatarTemplate extends AvatarTemplate {

        public MutableAvatarTemplate setAvailable(boolean available) {
            this.available = available;
            return this;
        }

        public MutableAvatarTemplate setAvatarName(String avatarName) {
            this.avatarName = avatarName;
            return this;
        }

        public MutableAvatarTemplate setAvatarLayersData(Map<String, Integer> avatarLayersData) {
            this.avatarLayersData = avatarLayersData;
            return this;
        }

        public MutableAvatarTemplate setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public MutableAvatarTemplate setRace(int race) {
            this.race = race;
            return this;
        }
    }
}
