/*
 * Holds the settings of one contract template in plain fields that are read through getters; the
 * class has no logic or validation of its own. Instances are filled through the nested
 * MutableContractTemplate, which getBuilder() returns. Each of its setters assigns one field and
 * returns the same object, so calls can be chained in any order, and a later call for the same
 * field overwrites the earlier value. Because the mutable class extends ContractTemplate, a filled
 * builder can be passed on typed as ContractTemplate, and code holding that type sees only the
 * getters. A field that is never set keeps the Java default of 0, false or null.
 */
package ru.dordania.datapack.templates.contract;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dordania.datapack.domains.item.ItemStack;
import ru.dordania.datapack.templates.base.BuildingType;

/**
 * Fields are protected rather than private so that the nested mutable subclass can assign them
 * directly. In Java, protected also grants access to other classes in this package, so they can
 * read and write these fields without going through the setters.
 */
public class ContractTemplate {

    // generic contract info
    protected int id;
    protected String descriptor;
    protected ContractType contractType;
    protected ContractMode contractMode;
    protected ContractCustomer contractCustomer;
    protected String icon;
    // contracts info
    protected ContractContinent contractContinent;
    /**
     * The start and end of the generation window are each split into a date part and a time part.
     * Nothing here combines the parts or checks that the end comes after the start, and each part
     * stays null until its setter is called.
     */
    protected LocalDate startGenerationDate;
    protected LocalTime startGenerationTime;
    protected LocalDate endGenerationDate;
    protected LocalTime endGenerationTime;
    /**
     * Defaults to false, so a template built without setActive(true) reports isActive() as false.
     */
    protected boolean active;
    protected int lifeTime;
    /**
     * Stored independently of lifeTime; this class does not tie the two together, so both can be
     * set at once.
     */
    protected boolean infinity;
    protected boolean finishWithAny;
    protected String mapGroup;
    protected ContractDuration contractDuration;
    protected boolean ranking;
    protected int npcCount;
    protected String contractGroupIdForAdditionalContract;
    protected boolean artifact;
    protected boolean showOnMap;
    /**
     * Kept as text rather than a number, and this class never parses it; the same holds for
     * mercenaryReward, rewardExperience and lootList.
     */
    protected String rewardMoney;
    protected int specRateCurrentReward;
    protected int materialReward;
    protected String mercenaryReward;
    protected String rewardExperience;
    protected int rewardAddExperience;
    /**
     * The minimum and maximum are stored exactly as given. For example, setDataMinReward(10)
     * followed by setDataMaxReward(5) leaves min 10 and max 5, because nothing here compares them.
     * The same applies to RSTeamSizeMin and RSTeamSizeMax.
     */
    protected int dataMinReward;
    protected int dataMaxReward;
    protected String lootList;
    /**
     * Null until set, not an empty list, so code that iterates getItemRewardsList() on a template
     * that was never given a list receives null.
     */
    protected List<ItemStack> itemRewardsList;
    /**
     * Separate from itemRewardsList; setting one list does not touch the other.
     */
    protected List<ItemStack> itemPremRewardsList;
    protected int PvPCurrencyWin;
    protected int PvPCurrencyLose;
    protected int platinumWin;
    protected ContractNpcDifficulty contractNpcDifficulty;
    // RA
    protected boolean RAClan;
    protected int RAAchievement;
    protected int RAAccRank;
    protected int RAContract;
    protected boolean RAFlag;
    /**
     * Because this is a Set, the same research id added twice is held once, as long as the Set
     * passed in follows the standard Set contract.
     */
    protected Set<Integer> RAResearches;
    /**
     * Each BuildingType maps to at most one Integer, so putting a second value for the same type
     * replaces the first.
     */
    protected Map<BuildingType, Integer> RABuildings;
    // RU
    protected int RUContract;
    protected int RUData;
    protected int RUAccRank;

    // RS
    protected int RSTeamSizeMin;
    protected int RSTeamSizeMax;
    protected int RSItem;
    /**
     * Unlike RAResearches, this is a List, so it keeps both order and duplicate entries.
     */
    protected List<Integer> RSClasses;
    protected boolean RSCurator;
    protected int RSMinMercRank;
    protected boolean RSAllHealthy;

    // related contracts
    protected List<Integer> relatedContracts;
    protected boolean useClanBonus;
    protected int activityBonusWIn;
    protected int activityBonusLose;

    protected int clanPoints;

    protected int sciData;
    protected int itemRemove;
    protected boolean forcedRefreshSpecialShop;
    protected boolean battleButtonEnabled;

    /**
     * Each call creates a new, empty instance with every field at its default, so two builders
     * never share state. There is no separate build step: the returned object is itself the
     * finished template once its setters have been called.
     */
    public static MutableContractTemplate getBuilder() {
        return new MutableContractTemplate();
    }

    public boolean isBattleButtonEnabled() { return battleButtonEnabled; }

    public boolean isForcedRefreshSpecialShop() {
        return forcedRefreshSpecialShop;
    }

    public int getClanPoints() {
        return clanPoints;
    }

    public int getSciData() {
        return sciData;
    }

    public int getActivityBonusWIn() {
        return activityBonusWIn;
    }

    public int getActivityBonusLose() {
        return activityBonusLose;
    }

    public LocalDate getStartGenerationDate() {
        return startGenerationDate;
    }

    public LocalTime getStartGenerationTime() {
        return startGenerationTime;
    }

    public LocalDate getEndGenerationDate() {
        return endGenerationDate;
    }

    public LocalTime getEndGenerationTime() {
        return endGenerationTime;
    }

    /**
     * Returns the stored list object itself rather than a copy, so a caller that changes it also
     * changes what this template reports. The same holds for every collection getter here.
     */
    public List<Integer> getRelatedContracts() {
        return relatedContracts;
    }

    public String getContractGroupIdForAdditionalContract() {
        return contractGroupIdForAdditionalContract;
    }

    public Set<Integer> getRAResearches() {
        return RAResearches;
    }

    public Map<BuildingType, Integer> getRABuildings() {
        return RABuildings;
    }

    public int getRAAchievement() {
        return RAAchievement;
    }

    public int getRAAccRank() {
        return RAAccRank;
    }

    public int getRAContract() {
        return RAContract;
    }

    public boolean isRAClan() {
        return RAClan;
    }

    public boolean isRAFlag() {
        return RAFlag;
    }

    public int getRUContract() {
        return RUContract;
    }

    public int getRUData() {
        return RUData;
    }

    public int getRUAccRank() {
        return RUAccRank;
    }

    public int getRSTeamSizeMin() {
        return RSTeamSizeMin;
    }

    public int getRSTeamSizeMax() {
        return RSTeamSizeMax;
    }

    public int getRSItem() {
        return RSItem;
    }

    public List<Integer> getRSClasses() {
        return RSClasses;
    }

    public boolean isRSCurator() {
        return RSCurator;
    }

    public int getRSMinMercRank() {
        return RSMinMercRank;
    }

    public boolean isRSAllHealthy() {
        return RSAllHealthy;
    }

    public int getPvPCurrencyWin() {
        return PvPCurrencyWin;
    }

    public int getPvPCurrencyLose() {
        return PvPCurrencyLose;
    }

    public int getPlatinumWin() {
        return platinumWin;
    }

    public ContractNpcDifficulty getContractNpcDifficulty() {
        return contractNpcDifficulty;
    }

    public boolean isFinishWithAny() {
        return finishWithAny;
    }

    public String getMapGroup() {
        return mapGroup;
    }

    public int getSpecRateCurrentReward() {
        return specRateCurrentReward;
    }

    public int getMaterialReward() {
        return materialReward;
    }

    public String getMercenaryReward() {
        return mercenaryReward;
    }

    public int getRewardAddExperience() {
        return rewardAddExperience;
    }

    public int getDataMinReward() {
        return dataMinReward;
    }

    public int getDataMaxReward() {
        return dataMaxReward;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public boolean isShowOnMap() {
        return showOnMap;
    }

    public ContractContinent getContractContinent() {
        return contractContinent;
    }

    public String getIcon() {
        return icon;
    }

    public int getLifeTime() {
        return lifeTime;
    }

    public ContractDuration getContractDuration() {
        return contractDuration;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public ContractCustomer getContractCustomer() {
        return contractCustomer;
    }

    public ContractType getContractType() {
        return contractType;
    }

    public ContractMode getContractMode() {
        return contractMode;
    }

    public boolean isRanking() {
        return ranking;
    }

    public String getLootList() {
        return lootList;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public String getRewardExperience() {
        return rewardExperience;
    }

    public List<ItemStack> getItemRewardsList() {
        return itemRewardsList;
    }

    public List<ItemStack> getItemPremRewardsList() {
        return itemPremRewardsList;
    }

    public boolean isActive() {
        return active;
    }

    public int getNpcCount() {
        return npcCount;
    }

    public boolean isArtifact() {
        return artifact;
    }

    /**
     * Reads the same field as the deprecated useClanBonus() below, so both methods always return
     * the same value.
     */
    public boolean isUseClanBonus() {
        return useClanBonus;
    }

    /**
     * Kept alongside isUseClanBonus(), which returns the same field. Because of the annotation,
     * the compiler warns callers that use this method.
     */
    @Deprecated
    public boolean useClanBonus() {
        return useClanBonus;
    }

    public int getItemRemove() {
        return itemRemove;
    }

    /**
     * Declared final, so it cannot be subclassed further. It adds only setters to
     * ContractTemplate, and every setter returns this, so a chain such as
     * getBuilder().setId(5).setActive(true) ends with one object whose getId() returns 5 and whose
     * isActive() returns true.
     */
    public static final class MutableContractTemplate extends ContractTemplate {
        /**
         * Stores the reference it is given, not a copy, and accepts null. Later changes to the
         * caller's list therefore show through getItemPremRewardsList().
         */
        public ContractTemplate.MutableContractTemplate setItemPremRewardsList(List<ItemStack> itemPremRewardsList) {
            this.itemPremRewardsList = itemPremRewardsList;
            return this;
        }
        public ContractTemplate.MutableContractTemplate setClanPoints(int clanPoints) {
            this.clanPoints = clanPoints;
            return this;
        }
        public ContractTemplate.MutableContractTemplate setSciData(int sciData) {
            this.sciData = sciData;
            return this;
        }
        public ContractTemplate.MutableContractTemplate setActivityBonusWIn(int activityBonusWIn) {
            this.activityBonusWIn = activityBonusWIn;
            return this;
        }
        public ContractTemplate.MutableContractTemplate setActivityBonusLose(int activityBonusLose) {
            this.activityBonusLose = activityBonusLose;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setStartGenerationDate(LocalDate startGenerationDate) {
            this.startGenerationDate = startGenerationDate;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setStartGenerationTime(LocalTime startGenerationTime) {
            this.startGenerationTime = startGenerationTime;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setEndGenerationDate(LocalDate endGenerationDate) {
            this.endGenerationDate = endGenerationDate;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setEndGenerationTime(LocalTime endGenerationTime) {
            this.endGenerationTime = endGenerationTime;
            return this;
        }

        /**
         * Keeps the caller's list instance, so adding ids to that list after this call also adds
         * them to the template.
         */
        public ContractTemplate.MutableContractTemplate setRelatedContracts(List<Integer> relatedContracts) {
            this.relatedContracts = relatedContracts;
            return this;
        }

        /**
         * Stores the Set as passed. Whether its contents can change later depends on the Set the
         * caller supplies, since nothing here wraps or copies it.
         */
        public ContractTemplate.MutableContractTemplate setRAResearches(Set<Integer> RAResearches) {
            this.RAResearches = RAResearches;
            return this;
        }

        /**
         * Stores the map by reference. A null map is accepted, and getRABuildings() will then
         * return null.
         */
        public ContractTemplate.MutableContractTemplate setRABuildings(Map<BuildingType, Integer> RABuildings) {
            this.RABuildings = RABuildings;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractGroupIdForAdditionalContract(String contractGroupIdForAdditionalContract) {
            this.contractGroupIdForAdditionalContract = contractGroupIdForAdditionalContract;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRAAchievement(int RAAchievement) {
            this.RAAchievement = RAAchievement;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRAAccRank(int RAAccRank) {
            this.RAAccRank = RAAccRank;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRAContract(int RAContract) {
            this.RAContract = RAContract;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRAClan(boolean RAClan) {
            this.RAClan = RAClan;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRAFlag(boolean RAFlag) {
            this.RAFlag = RAFlag;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRUContract(int RUContract) {
            this.RUContract = RUContract;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRUData(int RUData) {
            this.RUData = RUData;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRUAccRank(int RUAccRank) {
            this.RUAccRank = RUAccRank;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSTeamSizeMin(int RSTeamSizeMin) {
            this.RSTeamSizeMin = RSTeamSizeMin;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSTeamSizeMax(int RSTeamSizeMax) {
            this.RSTeamSizeMax = RSTeamSizeMax;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSItem(int RSItem) {
            this.RSItem = RSItem;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSClasses(List<Integer> RSClasses) {
            this.RSClasses = RSClasses;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSCurator(boolean RSCurator) {
            this.RSCurator = RSCurator;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSMinMercRank(int RSMinMercRank) {
            this.RSMinMercRank = RSMinMercRank;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRSAllHealthy(boolean RSAllHealthy) {
            this.RSAllHealthy = RSAllHealthy;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setPvPCurrencyWin(int PvPCurrencyWin) {
            this.PvPCurrencyWin = PvPCurrencyWin;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setPvPCurrencyLose(int PvPCurrencyLose) {
            this.PvPCurrencyLose = PvPCurrencyLose;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setPlatinumWin(int platinumWin) {
            this.platinumWin = platinumWin;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractNpcDifficulty(ContractNpcDifficulty contractNpcDifficulty) {
            this.contractNpcDifficulty = contractNpcDifficulty;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setFinishWithAny(boolean finishWithAny) {
            this.finishWithAny = finishWithAny;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setMapGroup(String mapGroup) {
            this.mapGroup = mapGroup;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setSpecRateCurrentReward(int specRateCurrentReward) {
            this.specRateCurrentReward = specRateCurrentReward;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setMaterialReward(int materialReward) {
            this.materialReward = materialReward;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setMercenaryReward(String mercenaryReward) {
            this.mercenaryReward = mercenaryReward;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRewardAddExperience(int rewardAddExperience) {
            this.rewardAddExperience = rewardAddExperience;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setDataMinReward(int dataMinReward) {
            this.dataMinReward = dataMinReward;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setDataMaxReward(int dataMaxReward) {
            this.dataMaxReward = dataMaxReward;
            return this;
        }

        /**
         * The id starts at 0 when never set; this setter accepts any int, including negative
         * values.
         */
        public ContractTemplate.MutableContractTemplate setId(int id) {
            this.id = id;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setShowOnMap(boolean showOnMap) {
            this.showOnMap = showOnMap;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setInfinity(boolean infinity) {
            this.infinity = infinity;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractCustomer(ContractCustomer contractCustomer) {
            this.contractCustomer = contractCustomer;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractType(ContractType contractType) {
            this.contractType = contractType;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractMode(ContractMode contractMode) {
            this.contractMode = contractMode;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractDuration(ContractDuration contractDuration) {
            this.contractDuration = contractDuration;
            return this;
        }

        /**
         * Stores any int as given; nothing here relates this value to infinity or to the
         * generation dates.
         */
        public ContractTemplate.MutableContractTemplate setLifeTime(int lifeTime) {
            this.lifeTime = lifeTime;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setLootList(String lootList) {
            this.lootList = lootList;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRanking(boolean ranking) {
            this.ranking = ranking;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setNpcCount(int npcCount) {
            this.npcCount = npcCount;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setArtifact(boolean artifact) {
            this.artifact = artifact;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setRewardExperience(String rewardExperience) {
            this.rewardExperience = rewardExperience;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setItemRewardsList(List<ItemStack> itemRewardsList) {
            this.itemRewardsList = itemRewardsList;
            return this;
        }

        /**
         * Needed for isActive() to report true, because the field starts as false on every new
         * builder.
         */
        public ContractTemplate.MutableContractTemplate setActive(boolean active) {
            this.active = active;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setContractContinent(ContractContinent contractContinent) {
            this.contractContinent = contractContinent;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setUseClanBonus(boolean useClanBonus) {
            this.useClanBonus = useClanBonus;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setItemRemove(int itemRemove) {
            this.itemRemove = itemRemove;
            return this;
        }

        public ContractTemplate.MutableContractTemplate setForcedRefreshSpecialShop(boolean forcedRefreshSpecialShop) {
            this.forcedRefreshSpecialShop = forcedRefreshSpecialShop;
            return this;
        }

        /**
         * Like the other setters, it assigns the field and returns the same builder, so it can
         * appear anywhere in a chain.
         */
        public ContractTemplate.MutableContractTemplate setBattleButtonEnabled(boolean battleButtonEnabled) {
            this.battleButtonEnabled = battleButtonEnabled;
            return this;
        }
    }
}
