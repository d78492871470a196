/*
 * One profile level and the experience it takes to reach it from the level before.
 */
package ru.dordania.datapack.domains.profile;

import lombok.Getter;

@Getter
public class ProfileLevel {
    private int level;
    private long experience;
}
