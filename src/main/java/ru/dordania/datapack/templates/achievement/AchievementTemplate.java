/*
 * One achievement (achievements.json): its id and, per counter type it watches, a list of counter
 * values.
 */
package ru.dordania.datapack.templates.achievement;

import java.util.List;
import java.util.Map;

import lombok.Getter;

@Getter
public class AchievementTemplate {
    private int id;
    private Map<CounterType, List<Integer>> counters;
}
