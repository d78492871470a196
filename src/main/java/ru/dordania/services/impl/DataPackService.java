/*
 * Builds an operator pack and an item pack from one resource URL when constructed, then returns
 * those same two instances on every getter call.
 */
package ru.dordania.services.impl;

import ru.dordania.services.IDataPackService;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.services.IOperatorPack;

public class DataPackService implements IDataPackService {
    private IOperatorPack operatorPack;
    private IItemPack itemPack;

    /**
     * Both packs receive the same string, and nothing here checks it for null or emptiness.
     */
    public DataPackService(String resourceUrl){
        operatorPack = new OperatorPack(resourceUrl);
        itemPack = new ItemPack(resourceUrl);
    }

    @Override
    public IOperatorPack getOperatorPack(){
        return operatorPack;
    }

    @Override
    public IItemPack getItemPack(){
        return itemPack;
    }
}
