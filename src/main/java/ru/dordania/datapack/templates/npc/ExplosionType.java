/*
 * Declares a deprecated enum of three constants, with no fields or methods.
 */
package ru.dordania.datapack.templates.npc;

@Deprecated
public enum ExplosionType {

    FIREARM,

    EXPLOSIVE,

    RAY,
}
