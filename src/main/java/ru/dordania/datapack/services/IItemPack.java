package ru.dordania.datapack.services;

import java.util.List;

import ru.dordania.datapack.domains.item.ItemStack;
import ru.dordania.templates.item.ClassDefaultItemsTemplate;
import ru.dordania.templates.item.ItemActionTemplate;
import ru.dordania.templates.item.ItemPropertyTemplate;
import ru.dordania.templates.item.ItemTemplate;

public interface IItemPack {
    /**
     * Получить предмет по его id
     *
     * @param itemTemplateId идентификатор шаблона предмета
     * @return шаблон предмета
     * @see ItemTemplate
     */
    ItemTemplate getItemTemplate(int itemTemplateId);

    /**
     * Получить действие предмета по его id
     *
     * @param itemActionId идентификатор действия
     * @return шаблон действия
     * @see ItemActionTemplate
     */
    ItemActionTemplate getItemActionTemplate(int itemActionId);

    /**
     * Получить свойство предмета по его id
     *
     * @param itemPropertyId идентификатор шаблона свойства
     * @return шаблон свойства
     * @see ItemPropertyTemplate
     */
    ItemPropertyTemplate getItemPropertyTemplate(int itemPropertyId);

    /**
     * Получить набор дефолтных предметов для классов
     *
     * @param classId         профессия(класс)
     * @param rarityId        редкость
     * @return шаблон дефолтных предметов
     */
    ClassDefaultItemsTemplate getClassDefaultItemsTemplate(int classId, int rarityId);

    /**
     * Получить предметы из стандартного профиля игрока
     *
     * @return список ItemStack.
     */
    List<ItemStack> getProfileDefaultInventory();
}
