/*
 * One research of the base (researches.json), identified by its template id.
 */
package ru.dordania.datapack.templates.base;

import lombok.Getter;

@Getter
public class ResearchTemplate {
    private int templateId;
}
