/*
 * Gives access to the operator, item, common, achievement, shop, contract, NPC, base and battle
 * pass packs, and rebuilds them.
 */
package ru.dordania.datapack.services;

public interface IDataPack {

    IOperatorPack getOperatorPack();

    IItemPack getItemPack();

    ICommonPack getCommonPack();

    IAchievementPack getAchievementPack();

    IShopPack getShopPack();

    IContractPack getContractPack();

    INPCPack getNpcPack();

    IBasePack getBasePack();

    IBPPack getBPPack();

    void reload();
}
