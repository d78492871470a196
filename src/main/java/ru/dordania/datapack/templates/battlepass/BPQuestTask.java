/*
 * Kinds of action a battle pass quest asks for; a BPQuestTemplate holds one in bpQuestTask. Most
 * constants match a condition field there, such as DIFFICULTY_WIN with difficultyWin or
 * USE_ITEM_TYPE with useItemType.
 */
package ru.dordania.datapack.templates.battlepass;

public enum BPQuestTask{
    LOGIN, //просто зайди в игру
    CONTRACT_WIN, //пройди контракт
    DIFFICULTY_WIN,  //Пройди контракт сложности x
    MODE_PART, //типа в сафари поучаствуй
    COMPLETE_QUEST, // выполни квест
    KILL_IN_MODE, //Убей п мобов в каком-то режиме
    WIN_CLASS, // пройди несколько контрактов за несколько классов
    MERC_COUNT_WIN, //Пройди контракт со сложносью СЕРВЕРА и только x наемниками
    WIN_NO_DEATH, //пройди контракт без потери кого-либо
    USE_ITEM, //use item
    USE_ITEM_TYPE, //use item of type
    CLASS_FATALITY, //fatal class
    SKILL_FATALITY, //fatal skill
    EFFECT_FATALITY, //fatal bleed/arm crack
    HUNT_FATALITY, //fatal hunt
    SCAN_ARTEFACT, //отсканируй артефакт
    /**
     * Matches the researchExp flag in BPQuestTemplate.
     */
    RESEARCH_EXP,
}
