/*
 * Links an item template id to the list of UnitSkinPart pieces it applies. The list reference is
 * stored and returned unchanged.
 */
package ru.dordania.datapack.templates.common;

import java.util.List;

public class ItemDecorationTemplate {
	private int itemTemplateId;
	private List<UnitSkinPart> skinParts;

	public ItemDecorationTemplate(int itemTemplateId, List<UnitSkinPart> skinParts) {
		this.itemTemplateId = itemTemplateId;
		this.skinParts = skinParts;
	}

	public int getItemTemplateId() {
		return itemTemplateId;
	}

	public List<UnitSkinPart> getSkinParts() {
		return skinParts;
	}
}
