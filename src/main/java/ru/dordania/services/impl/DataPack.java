/*
 * Holds one operator pack, one item pack and one common pack, all built from the same resource
 * URL. The constructor stores the URL and then calls reload, which replaces all three packs with
 * freshly loaded ones. The getters return whichever instances the latest reload assigned.
 */
package ru.dordania.services.impl;

import ru.dordania.datapack.services.ICommonPack;
import ru.dordania.datapack.services.IDataPack;
import ru.dordania.datapack.services.IItemPack;
import ru.dordania.datapack.services.IOperatorPack;

public abstract class DataPack implements IDataPack {

    private IOperatorPack operatorPack;

    private IItemPack itemPack;

    private ICommonPack commonPack;

    private final String resourceUrl;

    public DataPack(String resourceUrl) {
        // The URL must be set before reload runs, because reload reads it to build every pack.
        this.resourceUrl = resourceUrl;

        this.reload();
    }


    @Override
    public IOperatorPack getOperatorPack() {
        return this.operatorPack;
    }

    @Override
    public IItemPack getItemPack() {
        return this.itemPack;
    }

    @Override
    public ICommonPack getCommonPack() {
        return this.commonPack;
    }

    @Override
    public synchronized void reload() {
        this.operatorPack = new OperatorPack(resourceUrl);
        this.itemPack = new ItemPack(resourceUrl);
        this.commonPack = new CommonPack(resourceUrl);
    }
}
