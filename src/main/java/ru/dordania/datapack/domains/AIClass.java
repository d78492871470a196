/*
 * An NPC AI class, identified by the id an NPC template names in AIClass.
 */
package ru.dordania.datapack.domains;

import lombok.Getter;

@Getter
public class AIClass {
    private String id;
}
