package ru.dordania.datapack.domains.base;

public enum BuildingStatus {
    PREPARE,  // подготовка (строительство/ремонт)
    COMPLETE,  // контент работает
}
