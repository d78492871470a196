/*
 * Plain data for one map group entry: which map it uses, its contract and task type, NPC spawning
 * settings, wave ranges and a few numeric limits. Values are set through the MutableMapGroup
 * returned by getBuilder. That class extends MapGroup, so the builder instance is the finished
 * entry, and each setter returns it for chaining. Nothing here checks or relates the values; unset
 * ints read as zero, booleans as false and references as null.
 */
package ru.dordania.datapack.templates;

import ru.dordania.datapack.templates.contract.ContractTaskType;
import ru.dordania.datapack.templates.contract.ContractType;
import ru.dordania.datapack.templates.npc.NpcType;

public class MapGroup {
    /**
     * id, mapGroupId and mapId are three separate strings, and this class keeps no link between
     * them.
     */
    protected String id;

    protected String mapGroupId;
    protected String mapId;
    /**
     * Only stored here; this class performs no draw or weighting with it.
     */
    protected int randomWeight;

    protected ContractType contractType;
    /**
     * botGeneration and the NPC fields below are independent; nothing here ties one to the other.
     */
    protected boolean botGeneration;
    protected NpcType npcType;
    protected String NPCGroup;
    protected int NPCCount;

    protected boolean civilian;
    protected ContractTaskType taskType;
    protected String missionId;
    protected int minNpcOnMap;

    protected int waveCount;
    /**
     * Min and max are set separately, and nothing checks that the min is at most the max.
     */
    protected int npcSpawnWaveMin;
    protected int npcSpawnWaveMax;
    protected int artifactTurns;
    protected int hpObject;


    public String getId() {
        return id;
    }

    public String getMapGroupId() {
        return mapGroupId;
    }

    public String getMapId() {
        return mapId;
    }

    public int getRandomWeight() {
        return randomWeight;
    }

    public ContractType getContractType() {
        return contractType;
    }

    public boolean isBotGeneration() {
        return botGeneration;
    }

    public NpcType getNpcType() {
        return npcType;
    }

    public String getNPCGroup() {
        return NPCGroup;
    }

    public int getNPCCount() {
        return NPCCount;
    }

    public boolean isCivilian() {
        return civilian;
    }

    public ContractTaskType getTaskType() {
        return taskType;
    }

    public String getMissionId() {
        return missionId;
    }

    public int getMinNpcOnMap() {
        return minNpcOnMap;
    }

    public int getWaveCount() {
        return waveCount;
    }

    public int getNpcSpawnWaveMin() {
        return npcSpawnWaveMin;
    }

    public int getNpcSpawnWaveMax() {
        return npcSpawnWaveMax;
    }

    public int getArtifactTurns() {
        return artifactTurns;
    }

    public int getHpObject() {
        return hpObject;
    }

    /**
     * Each call returns a fresh builder with every field at its default.
     */
    public static MutableMapGroup getBuilder() {
        return new MutableMapGroup();
    }

    public static final class MutableMapGroup extends MapGroup {

        /**
         * Private, so getBuilder is the only way to obtain a MutableMapGroup.
         */
        private MutableMapGroup() {
        }

        public MapGroup.MutableMapGroup setId(String id) {
            this.id = id;
            return this;
        }

        public MapGroup.MutableMapGroup setMapGroupId(String mapGroupId) {
            this.mapGroupId = mapGroupId;
            return this;
        }

        public MapGroup.MutableMapGroup setMapId(String mapId) {
            this.mapId = mapId;
            return this;
        }

        public MapGroup.MutableMapGroup setRandomWeight(int randomWeight) {
            this.randomWeight = randomWeight;
            return this;
        }

        public MapGroup.MutableMapGroup setContractType(ContractType contractType) {
            this.contractType = contractType;
            return this;
        }

        public MapGroup.MutableMapGroup setBotGeneration(boolean botGeneration) {
            this.botGeneration = botGeneration;
            return this;
        }

        public MapGroup.MutableMapGroup setNpcType(NpcType npcType) {
            this.npcType = npcType;
            return this;
        }

        public MapGroup.MutableMapGroup setNPCGroup(String NPCGroup) {
            this.NPCGroup = NPCGroup;
            return this;
        }

        public MapGroup.MutableMapGroup setNPCCount(int NPCCount) {
            this.NPCCount = NPCCount;
            return this;
        }

        public MapGroup.MutableMapGroup setCivilian(boolean civilian) {
            this.civilian = civilian;
            return this;
        }

        public MapGroup.MutableMapGroup setTaskType(ContractTaskType taskType) {
            this.taskType = taskType;
            return this;
        }

        public MapGroup.MutableMapGroup setMissionId(String missionId) {
            this.missionId = missionId;
            return this;
        }

        public MapGroup.MutableMapGroup setMinNpcOnMap(int minNpcOnMap) {
            this.minNpcOnMap = minNpcOnMap;
            return this;
        }

        public MapGroup.MutableMapGroup setWaveCount(int waveCount) {
            this.waveCount = waveCount;
            return this;
        }

        public MapGroup.MutableMapGroup setNpcSpawnWaveMin(int min) {
            this.npcSpawnWaveMin = min;
            return this;
        }

        public MapGroup.MutableMapGroup setNpcSpawnWaveMax(int max) {
            this.npcSpawnWaveMax = max;
            return this;
        }

        /**
         * The setter for artifactTurns is named setArtifactTurts, and callers must use that name.
         */
        public MapGroup.MutableMapGroup setArtifactTurts(int turns) {
            this.artifactTurns = turns;
            return this;
        }

        public MapGroup.MutableMapGroup setHpObject(int hpObject) {
            this.hpObject = hpObject;
            return this;
        }

    }
}
