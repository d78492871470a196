/*
 * Holds the setup of one battle pass quest: id and text, daily or weekly type, group, the battle
 * pass experience it pays, account level and class requirements, an active flag and a task count.
 * The rest is a flat set of condition fields, one or two per BPQuestTask. Booleans mark flag-only
 * tasks, ints hold ids or counts, and enum fields pick a contract mode, difficulty, item type or
 * battle effect. bpQuestTask names which condition applies, but nothing here ties the two
 * together, so unrelated fields stay at 0, false or null. All values are written through the
 * MutableBPQuestTemplate that getBuilder returns, and that same instance is used as the template.
 */
package ru.dordania.datapack.templates.battlepass;

import java.util.List;

import ru.dordania.datapack.domains.battleeffects.BattleEffectType;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.templates.contract.ContractMode;
import ru.dordania.datapack.templates.contract.ContractNpcDifficulty;

public class BPQuestTemplate {

    protected int id;
    protected String descriptor;
    protected String questName;
    /**
     * Either DAILY or WEEKLY, the only constants of BPQuestType.
     */
    protected BPQuestType questType;
    protected BPQuestGroup questGroup;
    protected long BPExpReward;
    protected int accLvLReq;
    protected boolean active;
    protected int classReq;
    //вот уже квесты на действия
    protected int questCount; //к-во заданий
    protected boolean loginin; //просто зайди в игру
    protected int contractWin; //пройди контракт
    /**
     * modePart and killInMode are both ContractMode, one for MODE_PART and one for KILL_IN_MODE.
     * Only bpQuestTask tells which one a quest uses.
     */
    protected ContractMode modePart; //типа в сафари поучаствуй
    protected boolean completeQuests; // выполни квест
    protected ContractMode killInMode; //Убей п мобов в каком-то режиме
    /**
     * Difficulty that goes with the winClasses list for WIN_CLASS; mercCountWinDifficulty likewise
     * goes with mercCountWin for MERC_COUNT_WIN.
     */
    protected ContractNpcDifficulty winClassesDifficulty;
    /**
     * Null until setWinClasses is called. The getter returns the stored list itself, so changes
     * made by callers show in the template.
     */
    protected List<Integer> winClasses; // пройди несколько контрактов за несколько классов
    protected ContractNpcDifficulty mercCountWinDifficulty;
    protected int mercCountWin; //Пройди контракт со сложносью СЕРВЕРА и только x наемниками
    /**
     * Despite the task name, this holds a difficulty rather than a flag, so the WIN_NO_DEATH
     * condition carries its level here.
     */
    protected ContractNpcDifficulty winNoDeath; //пройди контракт без потери кого-либо
    /**
     * An int id for USE_ITEM, while useItemType below carries the ItemType for USE_ITEM_TYPE.
     */
    protected int useItem; //юзни что-то
    protected ItemType useItemType; //юзни предмет этого типа
    //фаталити
    protected int classFatality; //fatal class
    protected int skillFatality; //fatal skill
    protected BattleEffectType effectFatality; //fatal bleed/arm crack
    protected int huntFatality; //fatal hunt
    /**
     * scanArtefact and researchExp carry no parameter; they only mark the SCAN_ARTEFACT and
     * RESEARCH_EXP tasks.
     */
    protected boolean scanArtefact; //отсканируй артефакт
    protected boolean researchExp;
    /**
     * Selects which of the condition fields above apply. A null value leaves the quest with no
     * task.
     */
    protected BPQuestTask bpQuestTask;
    /**
     * Difficulty for the DIFFICULTY_WIN task, kept apart from the other difficulty fields, each of
     * which belongs to its own task.
     */
    protected ContractNpcDifficulty difficultyWin;

    public ContractNpcDifficulty getDifficultyWin() {
        return difficultyWin;
    }

    public BPQuestTask getBpQuestTask() {
        return bpQuestTask;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getQuestName() {
        return questName;
    }

    public BPQuestType getQuestType() {
        return questType;
    }

    public BPQuestGroup getQuestGroup() {
        return questGroup;
    }

    public long getBPExpReward() {
        return BPExpReward;
    }

    public int getAccLvLReq() {
        return accLvLReq;
    }

    public boolean isActive() {
        return active;
    }

    public int getClassReq() {
        return classReq;
    }

    public int getQuestCount() {
        return questCount;
    }

    public boolean isLoginin() {
        return loginin;
    }

    public int getContractWin() {
        return contractWin;
    }

    public ContractMode getModePart() {
        return modePart;
    }

    public boolean isCompleteQuests() {
        return completeQuests;
    }

    public ContractMode getKillInMode() {
        return killInMode;
    }

    public ContractNpcDifficulty getWinClassesDifficulty() {
        return winClassesDifficulty;
    }

    public List<Integer> getWinClasses() {
        return winClasses;
    }

    public ContractNpcDifficulty getMercCountWinDifficulty() {
        return mercCountWinDifficulty;
    }

    public int getMercCountWin() {
        return mercCountWin;
    }

    public ContractNpcDifficulty getWinNoDeath() {
        return winNoDeath;
    }

    public int getUseItem() {
        return useItem;
    }

    public ItemType getUseItemType() {
        return useItemType;
    }

    public int getClassFatality() {
        return classFatality;
    }

    public int getSkillFatality() {
        return skillFatality;
    }

    public BattleEffectType getEffectFatality() {
        return effectFatality;
    }

    public int getHuntFatality() {
        return huntFatality;
    }

    public boolean isScanArtefact() {
        return scanArtefact;
    }

    public boolean isResearchExp() {
        return researchExp;
    }

    /**
     * Every call gives a new instance with all fields at their defaults.
     */
    public static MutableBPQuestTemplate getBuilder() {
        return new MutableBPQuestTemplate();
    }

    /**
     * Setters assign without any check and return this. A template can therefore be built with a
     * task whose condition fields were never set.
     */
    public static final class MutableBPQuestTemplate extends BPQuestTemplate {

        public MutableBPQuestTemplate setId(int id) {
            this.id = id;
            return this;
        }

        public MutableBPQuestTemplate setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public MutableBPQuestTemplate setQuestName(String questName) {
            this.questName = questName;
            return this;
        }

        public MutableBPQuestTemplate setQuestType(BPQuestType questType) {
            this.questType = questType;
            return this;
        }

        public MutableBPQuestTemplate setQuestGroup(BPQuestGroup questGroup) {
            this.questGroup = questGroup;
            return this;
        }

        public MutableBPQuestTemplate setBPExpReward(long BPExpReward) {
            this.BPExpReward = BPExpReward;
            return this;
        }

        public MutableBPQuestTemplate setAccLvLReq(int accLvLReq) {
            this.accLvLReq = accLvLReq;
            return this;
        }

        public MutableBPQuestTemplate setActive(boolean active) {
            this.active = active;
            return this;
        }

        public MutableBPQuestTemplate setClassReq(int classReq) {
            this.classReq = classReq;
            return this;
        }

        public MutableBPQuestTemplate setQuestCount(int questCount) {
            this.questCount = questCount;
            return this;
        }

        public MutableBPQuestTemplate setLoginin(boolean loginin) {
            this.loginin = loginin;
            return this;
        }

        public MutableBPQuestTemplate setContractWin(int contractWin) {
            this.contractWin = contractWin;
            return this;
        }

        public MutableBPQuestTemplate setModePart(ContractMode modePart) {
            this.modePart = modePart;
            return this;
        }

        public MutableBPQuestTemplate setCompleteQuests(boolean completeQuests) {
            this.completeQuests = completeQuests;
            return this;
        }

        public MutableBPQuestTemplate setKillInMode(ContractMode killInMode) {
            this.killInMode = killInMode;
            return this;
        }

        public MutableBPQuestTemplate setWinClassesDifficulty(ContractNpcDifficulty winClassesDifficulty) {
            this.winClassesDifficulty = winClassesDifficulty;
            return this;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public MutableBPQuestTemplate setWinClasses(List<Integer> winClasses) {
            this.winClasses = winClasses;
            return this;
        }

        public MutableBPQuestTemplate setMercCountWinDifficulty(ContractNpcDifficulty mercCountWinDifficulty) {
            this.mercCountWinDifficulty = mercCountWinDifficulty;
            return this;
        }

        public MutableBPQuestTemplate setMercCountWin(int mercCountWin) {
            this.mercCountWin = mercCountWin;
            return this;
        }

        public MutableBPQuestTemplate setWinNoDeath(ContractNpcDifficulty winNoDeath) {
            this.winNoDeath = winNoDeath;
            return this;
        }

        public MutableBPQuestTemplate setUseItem(int useItem) {
            this.useItem = useItem;
            return this;
        }

        public MutableBPQuestTemplate setUseItemType(ItemType useItemType) {
            this.useItemType = useItemType;
            return this;
        }

        public MutableBPQuestTemplate setClassFatality(int classFatality) {
            this.classFatality = classFatality;
            return this;
        }

        public MutableBPQuestTemplate setSkillFatality(int skillFatality) {
            this.skillFatality = skillFatality;
            return this;
        }

        public MutableBPQuestTemplate setEffectFatality(BattleEffectType effectFatality) {
            this.effectFatality = effectFatality;
            return this;
        }

        public MutableBPQuestTemplate setHuntFatality(int huntFatality) {
            this.huntFatality = huntFatality;
            return this;
        }

        public MutableBPQuestTemplate setScanArtefact(boolean scanArtefact) {
            this.scanArtefact = scanArtefact;
            return this;
        }

        public MutableBPQuestTemplate setResearchExp(boolean researchExp) {
            this.researchExp = researchExp;
            return this;
        }

        /**
         * Setting a new task does not clear the condition fields of an earlier one, so a reused
         * builder keeps their old values.
         */
        public MutableBPQuestTemplate setBpQuestTask(BPQuestTask bpQuestTask) {
            this.bpQuestTask = bpQuestTask;
            return this;
        }

        public MutableBPQuestTemplate setDifficultyWin(ContractNpcDifficulty difficultyWin) {
            this.difficultyWin = difficultyWin;
            return this;
        }
    }
}
