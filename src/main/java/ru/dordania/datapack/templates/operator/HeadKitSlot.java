/*
 * Named head slots, each with a distinct power-of-two mask, so slots combine by bitwise OR: HAIR |
 * EARS gives 5.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public enum HeadKitSlot {
    HAIR(1),
    EYES(2),
    EARS(4),
    FACE(8),
    NECK(16);

    private int mask;

    HeadKitSlot(int mask) {
        this.mask = mask;
    }
}
