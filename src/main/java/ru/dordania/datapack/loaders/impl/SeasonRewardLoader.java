/*
 * Loads SeasonReward entries and keys them by DivisionType, giving at most one reward per
 * division; it uses the one-argument base constructor, passing no prefix.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.domains.SeasonReward;
import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.common.DivisionType;

public class SeasonRewardLoader extends Loader<SeasonReward> {

	public SeasonRewardLoader(String resourceUrl) {
		super(resourceUrl);
	}

	@Override
	protected Type getType() {
		return new TypeToken<List<SeasonReward>>() {
		}.getType();
	}

	@Override
	public Map<DivisionType, SeasonReward> load(String fileName) {
		// Collectors.toMap throws IllegalStateException if two rewards share a division, and a
		// division absent from the file has no key, so a get for it returns null.
		return load0(fileName).stream().collect(Collectors.toMap(SeasonReward::getDivisionType, Function.identity()));
	}
}
