/*
 * Groups SexClassTemplate entries by class id into sorted maps whose keys are running totals of
 * drop chance, so each entry owns the band between the previous total and its own.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.SexClassTemplate;

public class SexClassLoader extends Loader<SexClassTemplate> {

	public SexClassLoader(String resourceUrl, String prefix) {
		super(resourceUrl, prefix);
	}

	@Override
	protected Type getType() {
		return new TypeToken<List<SexClassTemplate>>(){}.getType();
	}

	@Override
	public Map<Integer, NavigableMap<Double, SexClassTemplate>> load(String fileName) {
		List<SexClassTemplate> list = load0(fileName);

		Map<Integer, NavigableMap<Double, SexClassTemplate>> map = Maps.newHashMap();

		for (SexClassTemplate sexClassTemplate : list) {
			// Entries with zero or negative chance are skipped, so they take no band, and a class
			// whose entries all lack a positive chance gets no map at all.
			if (sexClassTemplate.getDropChance() > 0) {
				// computeIfAbsent creates the TreeMap for a class the first time one of its
				// entries with positive chance appears.
				NavigableMap<Double, SexClassTemplate> navMap = map.computeIfAbsent(sexClassTemplate.getClassId(), k -> Maps.newTreeMap());

				// keys are cumulative drop chances per class
				navMap.put(navMap.isEmpty() ? sexClassTemplate.getDropChance() : navMap.lastKey() + sexClassTemplate.getDropChance(), sexClassTemplate);
			}
		}

		return map;
	}
}
