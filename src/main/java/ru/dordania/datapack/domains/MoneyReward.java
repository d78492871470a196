/*
 * Money paid by a named reward for one mission result at one account rank.
 */
package ru.dordania.datapack.domains;

import lombok.Getter;

@Getter
public class MoneyReward {
    private String moneyRewardName;
    private MissionResult missionResult;
    private int accRank;
    private int moneyValue;
}
