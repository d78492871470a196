/*
 * Immutable pair of class id and rare id for an operator gift, both fixed at construction.
 */
package ru.dordania.datapack.templates.common;

public class GiftOperatorTemplate {

	private final int classId;
	private final int rareId;

	public GiftOperatorTemplate(int classId, int rareId) {
		this.classId = classId;
		this.rareId = rareId;
	}

	public int getClassId() {
		return classId;
	}

	public int getRareId() {
		return rareId;
	}
}
