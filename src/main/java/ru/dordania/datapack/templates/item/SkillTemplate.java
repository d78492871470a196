/*
 * Extends the item template with a set of skill conditions. Construction passes every item field
 * through to the ItemTemplate constructor that accepts enabledForPlayer, so resource and
 * rankAvailable stay 0 for every skill, while conditions are stored as given. containCondition
 * answers membership queries and treats a null or empty set as containing nothing. The inherited
 * preProcess still has to run before the property getters or the actions map can be used.
 */
package ru.dordania.datapack.templates.item;

import java.util.List;
import java.util.Set;

import ru.dordania.datapack.domains.item.AttachedSlot;
import ru.dordania.datapack.domains.item.ItemAction;
import ru.dordania.datapack.domains.item.ItemClass;
import ru.dordania.datapack.domains.item.ItemDefaultProperty;
import ru.dordania.datapack.domains.item.ItemQuality;
import ru.dordania.datapack.domains.item.ItemSubClass;
import ru.dordania.datapack.domains.item.ItemTemplateProperty;
import ru.dordania.datapack.domains.item.ItemType;
import ru.dordania.datapack.domains.item.SkillCondition;

public class SkillTemplate extends ItemTemplate {

    private Set<SkillCondition> conditions;

    public SkillTemplate(int id,
                         String guid,
                         String descriptor,
                         ItemQuality quality,
                         int durability,
                         boolean isStackable,
                         ItemClass itemClass,
                         ItemSubClass itemSubClass,
                         int minStrength,
                         int minIntelligence,
                         int tier,
                         boolean enabledForNpc,
                         boolean enabledForPlayer,
                         AttachedSlot attachedSlot,
                         ItemType itemType,
                         List<ItemTemplateProperty> templateProperties,
                         List<ItemDefaultProperty> defaultItemProperties,
                         List<ItemAction> actions,
                         Set<SkillCondition> conditions) {
        super(id,
              guid,
              descriptor,
              quality,
              durability,
              isStackable,
              itemClass,
              itemSubClass,
              minStrength,
              minIntelligence,
              tier,
              enabledForNpc,
              enabledForPlayer,
              attachedSlot,
              itemType,
              templateProperties,
              defaultItemProperties,
              actions);
        // The set is stored as given, including null, so getConditions may return null;
        // containCondition guards against that.
        this.conditions = conditions;
    }

    public Set<SkillCondition> getConditions() {
        return conditions;
    }

    public boolean containCondition(SkillCondition condition) {
        // The order of the short-circuit checks matters: the null check comes first so contains is
        // never called on a null set. Membership then follows the set's own equality rules.
        return (conditions != null) && (!conditions.isEmpty()) && (conditions.contains(condition));
    }
}
