/*
 * One nationality an operator can have: an int id and a descriptor string.
 */
package ru.dordania.datapack.templates.operator;

import lombok.Getter;

@Getter
public class NationalityTemplate {
    private int id;
    private String descriptor;
}
