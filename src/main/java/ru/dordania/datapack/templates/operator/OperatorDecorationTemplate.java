/*
 * Immutable decoration record. The type and guid are not kept as fields; the constructor folds
 * them into a UnitSkinPart.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

import ru.dordania.datapack.templates.common.DecorationType;
import ru.dordania.datapack.templates.common.UnitSkinPart;

@Getter
public class OperatorDecorationTemplate {
    private final int id;
    private final String descriptor;
    private final UnitSkinPart unitSkinPart;
    private final boolean available;
    private final int raceId;

    public OperatorDecorationTemplate(int id, String descriptor, DecorationType type, String guid, boolean available, int raceId) {
        this.id = id;
        this.descriptor = descriptor;
        this.available = available;
        // The third UnitSkinPart argument is always 0, so only type and guid vary with the input.
        this.unitSkinPart = new UnitSkinPart(type, guid, 0);
        this.raceId = raceId;
    }

}
