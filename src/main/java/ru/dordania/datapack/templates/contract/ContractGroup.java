/*
 * One row of a contract group: the contract pack it draws from and the drop chance that pack gets
 * among the group's rows.
 */
package ru.dordania.datapack.templates.contract;

import lombok.Getter;

@Getter
public class ContractGroup {
    private String contractGroupId;
    private String contractPack;
    private double dropChance;
}
