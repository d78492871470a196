/*
 * Holds one instance of each data pack, all loaded from the same URL, and exposes them through
 * getters. The constructor calls reload, so every pack is built before construction finishes. Each
 * reload replaces the packs one by one, then copies base constants from the new common pack into
 * the BaseVariable values.
 */
package ru.dordania.datapack.services.impl;

import ru.dordania.datapack.domains.BaseVariable;
import ru.dordania.datapack.services.IAchievementPack;
import ru.dordania.datapack.services.IBPPack;
import ru.dordania.datapack.services.IBasePack;
import ru.dordania.datapack.services.ICommonPack;
import ru.dordania.datapack.services.IContractPack;
import ru.dordania.datapack.services.IDataPack;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.services.INPCPack;
import ru.dordania.datapack.services.IOperatorPack;
import ru.dordania.datapack.services.IShopPack;
import ru.dordania.datapack.templates.common.BaseConstantsTemplate;

public abstract class DataPack implements IDataPack {

    private IOperatorPack operatorPack;
    private IItemPack itemPack;
    private ICommonPack commonPack;
    private IAchievementPack achievementPack;
    private IShopPack shopPack;
    private IContractPack contractPack;
    private INPCPack npcPack;
    private IBasePack basePack;
    private IBPPack bpPack;

    private final String url;

    public DataPack(String url) {
        this.url = url;
        reload();
    }


    @Override
    public INPCPack getNpcPack() {
        return npcPack;
    }

    @Override
    public IOperatorPack getOperatorPack() {
        return operatorPack;
    }

    @Override
    public IItemPack getItemPack() {
        return itemPack;
    }

    @Override
    public ICommonPack getCommonPack() {
        return commonPack;
    }

    @Override
    public IAchievementPack getAchievementPack() {
        return achievementPack;
    }

    @Override
    public IShopPack getShopPack() {
        return shopPack;
    }

    @Override
    public IContractPack getContractPack() {
        return contractPack;
    }

    @Override
    public IBasePack getBasePack() {
        return basePack;
    }

    @Override
    public IBPPack getBPPack() {
        return bpPack;
    }

    /**
     * Synchronized, so two reloads never run at once. Each pack constructor loads its files in the
     * calling thread. An exception from any of them stops the reload, leaving the packs before it
     * already replaced.
     */
    @Override
    public synchronized void reload() {
        operatorPack = new OperatorPack(url);
        itemPack = new ItemPack(url);
        commonPack = new CommonPack(url);
        achievementPack = new AchievementPack(url);
        shopPack = new ShopPack(url);
        contractPack = new ContractPack(url);
        npcPack = new NPCPack(url);
        basePack = new BasePack(url);
        bpPack = new BPPack(url);

        // base variables fall back to their defaults when no constant is configured
        for (BaseVariable baseVariable : BaseVariable.values()) {
            // This runs after commonPack is reassigned, so the constants come from the files just
            // loaded. BaseVariable values are enum constants, so whatever is set here is seen by
            // all code that reads them.
            BaseConstantsTemplate baseConstant = getCommonPack().getBaseConstant(baseVariable.getDescriptor());
            if (baseConstant == null) {
                baseVariable.set(baseVariable.getDefaultValue());
            } else {
                baseVariable.set(baseConstant.getValue());
            }
        }
    }
}
