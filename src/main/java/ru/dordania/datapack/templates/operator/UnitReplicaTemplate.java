/*
 * Describes one unit replica entry: its own id, a mission id, an event and an outcome event id, a
 * MissionUnitAlias, a chance, a list of tags, and optional name, avatar and skin overrides. The
 * base type exposes Lombok getters only. getBuilder returns the nested mutable subclass, whose
 * chained setters fill the protected fields and return that same instance. The result can then be
 * passed on as UnitReplicaTemplate.
 */
package ru.dordania.datapack.templates.operator;

import java.util.List;

import lombok.Getter;

import ru.dordania.datapack.domains.operator.MissionUnitAlias;

@Getter
public class UnitReplicaTemplate {
    /**
     * Because the fields keep capitalised names, Lombok generates getters such as getID,
     * getMissionID and getWho.
     */
    protected String ID;
    protected String MissionID;
    protected String Event;
    protected String OutcomeEventId;
    protected MissionUnitAlias Who;
    protected double Chance;
    /**
     * setTags stores the list as given, not copied.
     */
    protected List<String> Tags;
    /**
     * The three override fields stay null unless their setters are called.
     */
    protected String overrideName;
    protected String overrideAvatar;
    protected String overrideSkin;

    public static MutableUnitReplicaTemplate getBuilder() {
        return new MutableUnitReplicaTemplate();
    }

    public static final class MutableUnitReplicaTemplate extends UnitReplicaTemplate {

        public MutableUnitReplicaTemplate setOverrideSkin(String overrideSkin) {
            this.overrideSkin = overrideSkin;
            return this;
        }

        public MutableUnitReplicaTemplate setID(String ID) {
            this.ID = ID;
            return this;
        }

        public MutableUnitReplicaTemplate setMissionID(String missionID) {
            MissionID = missionID;
            return this;
        }

        public MutableUnitReplicaTemplate setEvent(String event) {
            Event = event;
            return this;
        }

        public MutableUnitReplicaTemplate setOutcomeEventId(String outcomeEventId) {
            OutcomeEventId = outcomeEventId;
            return this;
        }

        public MutableUnitReplicaTemplate setWho(MissionUnitAlias who) {
            Who = who;
            return this;
        }

        public MutableUnitReplicaTemplate setChance(double chance) {
            Chance = chance;
            return this;
        }

        public MutableUnitReplicaTemplate setTags(List<String> tags) {
            Tags = tags;
            return this;
        }

        public MutableUnitReplicaTemplate setOverrideName(String overrideName) {
            this.overrideName = overrideName;
            return this;
        }

        public MutableUnitReplicaTemplate setOverrideAvatar(String overrideAvatar) {
            this.overrideAvatar = overrideAvatar;
            return this;
        }
    }
}
