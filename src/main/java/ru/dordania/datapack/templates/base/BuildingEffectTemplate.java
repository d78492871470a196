/*
 * The values of one building effect, one per building level: data[0] is level 1, data[1] level 2
 * and so on.
 */
package ru.dordania.datapack.templates.base;

import java.util.List;

import lombok.Getter;

@Getter
public class BuildingEffectTemplate {
    private BuildingEffectName id;
    private List<Integer> data;
}
