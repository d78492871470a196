package ru.dordania.domains.item;

public enum ItemQuality {
    common,
    advanced,
    rare,
    elite
}
