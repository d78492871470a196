package ru.dordania.services;

public interface IDataPackService {
    public IOperatorPack getOperatorPack();

    public IItemPack getItemPack();
}
