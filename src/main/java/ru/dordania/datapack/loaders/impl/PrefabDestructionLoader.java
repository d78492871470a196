/*
 * Reads PrefabDestructionTemplate entries through the inherited load0 and indexes them by group
 * id, so each group id maps to a single template.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.PrefabDestructionTemplate;

public class PrefabDestructionLoader extends Loader<PrefabDestructionTemplate> {

	public PrefabDestructionLoader(String resourceUrl, String prefix) {
		super(resourceUrl, prefix);
	}

	@Override
	protected Type getType() {
		// The anonymous TypeToken subclass keeps the full List<PrefabDestructionTemplate> type at
		// runtime, which a class literal would lose to erasure.
		return new TypeToken<List<PrefabDestructionTemplate>>() {
		}.getType();
	}

	@Override
	public Map<Integer, PrefabDestructionTemplate> load(String fileName) {
		// A repeated group id makes StreamEx toMap throw IllegalStateException rather than keep
		// either entry.
		return StreamEx.of(load0(fileName))
				.toMap(PrefabDestructionTemplate::getGroupId, template -> template);
	}
}
