/*
 * The season reward of one division type; season rewards are looked up by it.
 */
package ru.dordania.datapack.domains;

import lombok.Getter;

import ru.dordania.datapack.templates.common.DivisionType;

@Getter
public class SeasonReward {
    private DivisionType divisionType;
}
