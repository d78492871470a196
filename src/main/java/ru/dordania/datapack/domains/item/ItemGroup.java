/*
 * Set of item template ids under an integer group id. ItemGroupLoader indexes groups by
 * groupIdInt, and ItemPack tests whether an item template id belongs to a group; both read the
 * public fields directly.
 */
package ru.dordania.datapack.domains.item;

import java.util.List;

public class ItemGroup {
    public int groupIdInt;
    public List<Integer> itemIds;
}
