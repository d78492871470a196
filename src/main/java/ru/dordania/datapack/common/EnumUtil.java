/*
 * Finds an enum constant by its name with case ignored, so descriptors written in any case match
 * the constants.
 */
package ru.dordania.datapack.common;

public class EnumUtil {

    /**
     * Returns null when no constant of the enum has the given name.
     */
    public static <E extends Enum<E>> E lookup(Class<E> enumClass, String name) {
        for (E constant : enumClass.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(name)) {
                return constant;
            }
        }
        return null;
    }
}
