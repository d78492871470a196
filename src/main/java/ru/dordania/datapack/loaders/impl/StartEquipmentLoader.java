/*
 * Loads StartEquipment entries and nests them by nationality id, then rarity id, then class id, so
 * finding one entry needs all three ids.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.domains.operator.StartEquipment;
import ru.dordania.datapack.loaders.Loader;

public class StartEquipmentLoader extends Loader<StartEquipment> {

	public StartEquipmentLoader(String resourceUrl, String prefix) {
		super(resourceUrl, prefix);
	}

	@Override
	protected Type getType() {
		return new TypeToken<List<StartEquipment>>() {
		}.getType();
	}

	@Override
	public Map<Integer, Map<Integer, Map<Integer, StartEquipment>>> load(String fileName) {
		// The inner toMap throws IllegalStateException when two entries share nationality, rarity
		// and class, and the groupingBy levels exist only for combinations present in the file.
		return StreamEx.of(load0(fileName))
				.groupingBy(StartEquipment::getNationalityId,
						Collectors.groupingBy(StartEquipment::getRarityId,
								Collectors.toMap(StartEquipment::getClassId, se -> se))
				);
	}
}
