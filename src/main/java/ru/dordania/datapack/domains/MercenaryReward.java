/*
 * A mercenary reward, identified by its mercenary id (the id a contract names in mercenaryReward).
 */
package ru.dordania.datapack.domains;

import lombok.Getter;

@Getter
public class MercenaryReward {
    private String mercId;
}
