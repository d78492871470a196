/*
 * One class an operator holds, keyed in Operator by its own long id.
 */
package ru.dordania.datapack.domains.operator;

import lombok.Getter;

@Getter
public class ClassEntry {
    private long id;
}
