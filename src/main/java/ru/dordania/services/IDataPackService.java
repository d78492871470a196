/*
 * Gives callers access to an operator pack and an item pack.
 */
package ru.dordania.services;

import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.services.IOperatorPack;

public interface IDataPackService {
    public IOperatorPack getOperatorPack();

    public IItemPack getItemPack();
}
