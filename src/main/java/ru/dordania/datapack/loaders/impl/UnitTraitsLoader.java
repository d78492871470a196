/*
 * Loads UnitTraitTemplate entries and keys them by UnitTraitType.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.operator.UnitTraitType;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.UnitTraitTemplate;

public class UnitTraitsLoader extends Loader<UnitTraitTemplate> {

	public UnitTraitsLoader(String resourceUrl, String prefix) {
		super(resourceUrl, prefix);
	}

	@Override
	protected Type getType() {
		// The anonymous TypeToken subclass captures the List<UnitTraitTemplate> type at runtime.
		return new TypeToken<List<UnitTraitTemplate>>() {
		}.getType();
	}

	@Override
	public Map<UnitTraitType, UnitTraitTemplate> load(String fileName) {
		// The merge function keeps the first entry for a repeated trait type and drops later ones,
		// so unlike the plain toMap loaders a duplicate does not fail the load; two entries of one
		// type leave only the earlier.
		return StreamEx.of(load0(fileName))
				.toMap(UnitTraitTemplate::getUnitTraitType, template -> template, (t1, t2) -> t1);
	}
}
