/*
 * Two operator kinds, each with a fixed numeric id; getById maps an id back to its constant
 * through a map built once when the enum loads.
 */
package ru.dordania.datapack.domains.operator;

import java.util.Map;
import java.util.function.Function;

import one.util.streamex.StreamEx;

public enum  OperatorType {
	FIGHTER(0),
	CURATOR(1);

	private final int id;

	private static final Map<Integer, OperatorType> map = StreamEx.of(OperatorType.values()).toMap(OperatorType::getId, Function.identity());

	OperatorType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns null for an id with no constant, such as 2.
	 */
	public static OperatorType getById(int id) {
		return map.get(id);
	}
}
