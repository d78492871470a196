/*
 * Immutable pairing of a class id with an operator decoration id, exposed through Lombok-generated
 * getters.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class ClassDecoration {
    private final int classId;
    private final int operatorDecorationId;

    public ClassDecoration(int classId, int operatorDecorationId) {
        this.classId = classId;
        this.operatorDecorationId = operatorDecorationId;
    }

}
