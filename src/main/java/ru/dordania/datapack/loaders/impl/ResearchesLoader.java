/*
 * Loads ResearchTemplate entries and maps each template id to its template; the class uses the
 * one-argument base constructor, passing no prefix.
 */
package ru.dordania.datapack.loaders.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.dordania.datapack.loaders.Loader;
import ru.dordania.datapack.templates.base.ResearchTemplate;

public class ResearchesLoader extends Loader<ResearchTemplate> {

	public ResearchesLoader(String resourceUrl) {
		super(resourceUrl);
	}

	@Override
	protected Type getType() {
		// The anonymous TypeToken subclass captures the List<ResearchTemplate> element type at
		// runtime.
		return new TypeToken<List<ResearchTemplate>>() {
		}.getType();
	}

	@Override
	public Map<Integer, ResearchTemplate> load(String fileName) {
		// Collectors.toMap builds the map from a plain stream, and a repeated template id throws
		// IllegalStateException.
		return load0(fileName).stream().collect(Collectors.toMap(ResearchTemplate::getTemplateId, Function.identity()));
	}
}
