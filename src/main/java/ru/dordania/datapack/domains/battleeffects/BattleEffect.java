/*
 * Settings of one battle effect; battle effects are indexed by their type.
 */
package ru.dordania.datapack.domains.battleeffects;

import lombok.Getter;

@Getter
public class BattleEffect {
    private BattleEffectType type;
}
