/*
 * Item quality tiers, declared from common to elite, so ordinal order follows that sequence.
 */
package ru.dordania.datapack.domains.item;

public enum ItemQuality {
    common,
    advanced,
    rare,
    elite
}
