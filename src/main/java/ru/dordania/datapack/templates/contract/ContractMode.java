/*
 * Game modes a contract is played in, such as a safari or a hunt; battle pass quests name one for
 * taking part in a mode or killing enemies in it.
 */
package ru.dordania.datapack.templates.contract;

public enum ContractMode {
    STANDARD,
    SAFARI,
    HUNT,
    HARD_PVP
}
