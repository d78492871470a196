/*
 * One level of one building type on the base (buildings.json).
 */
package ru.dordania.datapack.templates.base;

import lombok.Getter;

@Getter
public class BuildingTemplate {
    private BuildingType type;
    private int level;
}
