/*
 * Lists bank order kinds and maps an integer id to a kind by declaration position, so reordering
 * or inserting constants changes which id means which kind.
 */
package ru.dordania.datapack.domains.bank;

public enum OrderType {
    UNKNOWN,
    ADMIN,
    START_CACHE,
    HEAL_SQUAD,
    REPAIR,
    BUY_ITEM,
    SELL_ITEM,
    BUY_FIGHTER,
    GIFT,
    LEVEL_UP,
    ADMIN_CONSOLE,
    BATTLE_WIN,
    DROP_SKILLS,
    BUILD,
    RESEARCH,
    DIVISION_SEASON_REWARD,
    BP_PREM,
    BP_REWARD,
    SET_OPERATOR_NAME,
    UPGRADE_ITEM,
    CLAN_SHOP_BUY
    ;

    /**
     * Cached because values() builds a new array on each call.
     */
    private static final OrderType[] array = values();

    public static int size() {
        return array.length;
    }

    public static OrderType getByOrderId(int orderId) {
        // With 21 constants, id 21 throws here; a negative id passes this check and fails at the
        // array access instead.
        if (array.length <= orderId) {
            throw new IllegalArgumentException("enum does not contain orderId " + orderId);
        }

        return array[orderId];
    }
}
