/*
 * Loads SpikeDistributionTemplate entries via load0 and keys them by their String descriptor
 * rather than a numeric id.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import one.util.streamex.StreamEx;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.operator.SpikeDistributionTemplate;

public class SpikeDistributionLoader extends Loader<SpikeDistributionTemplate> {

	public SpikeDistributionLoader(String resourceUrl, String prefix) {
		super(resourceUrl, prefix);
	}

	@Override
	protected Type getType() {
		// The anonymous TypeToken subclass captures the List<SpikeDistributionTemplate> type at
		// runtime.
		return new TypeToken<List<SpikeDistributionTemplate>>() {
		}.getType();
	}

	@Override
	public Map<String, SpikeDistributionTemplate> load(String fileName) {
		// Descriptors must be unique: toMap throws IllegalStateException on a repeat, and lookups
		// must use the exact same string.
		return StreamEx.of(load0(fileName))
				.toMap(SpikeDistributionTemplate::getDescriptor, template -> template);
	}
}
