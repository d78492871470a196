/*
 * A named numeric constant with an id, a descriptor and a double value, read from JSON by
 * BaseConstantsLoader or set by the constructor. Lombok @Getter adds a getter for each field and no setters.
 */
package ru.dordania.templates.common;

import lombok.Getter;

@Getter
public class BaseConstantsTemplate {

    /** ID */
    private int id;

    /** Descriptor */
    private String descriptor;

    /** Value */
    private double value;

    /**
     * Creates a new instance of BaseConstantsTemplate
     */
    public BaseConstantsTemplate(int id, String descriptor, double value) {
        this.id = id;
        this.descriptor = descriptor;
        this.value = value;
    }

}
