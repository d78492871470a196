/*
 * Skill settings, loaded as the first element of skills_config.json; the pack only stores and returns it.
 */
package ru.dordania.datapack.domains;

public class SkillsConfig {
}
