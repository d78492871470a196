/*
 * Gives access to the operator, item and common packs, and rebuilds them.
 */
package ru.dordania.datapack.services;

public interface IDataPack {

    IOperatorPack getOperatorPack();

    IItemPack getItemPack();

    ICommonPack getCommonPack();

    void reload();
}
