/*
 * Looks up base constant templates by their descriptor string.
 */
package ru.dordania.datapack.services;

import ru.dordania.templates.common.BaseConstantsTemplate;

public interface ICommonPack {

    BaseConstantsTemplate getBaseConstant(String descriptor);

}
