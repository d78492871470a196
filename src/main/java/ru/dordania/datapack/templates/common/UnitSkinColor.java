/*
 * Value object of four indices, compared and hashed by all four, so it can act as a map key or set
 * element.
 */
package ru.dordania.datapack.templates.common;

import com.google.common.base.Objects;

public class UnitSkinColor {
	private int camouflageIndex;
	private int lutIndex;
	private int solidIndex;
	private int skinIndex;

	public UnitSkinColor(int camouflageIndex, int lutIndex, int solidIndex, int skinIndex) {
		this.camouflageIndex = camouflageIndex;
		this.lutIndex = lutIndex;
		this.solidIndex = solidIndex;
		this.skinIndex = skinIndex;
	}

	public int getCamouflageIndex() {
		return camouflageIndex;
	}

	public int getLutIndex() {
		return lutIndex;
	}

	public int getSolidIndex() {
		return solidIndex;
	}

	public int getSkinIndex() {
		return skinIndex;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass means a subclass instance is never equal to a base instance, even
		// when all indices match.
		if (o == null || getClass() != o.getClass()) return false;
		UnitSkinColor that = (UnitSkinColor) o;
		return camouflageIndex == that.camouflageIndex &&
				lutIndex == that.lutIndex &&
				solidIndex == that.solidIndex &&
				skinIndex == that.skinIndex;
	}

	@Override
	public int hashCode() {
		// Guava hashCode over the same four fields that equals compares, so equal objects always
		// hash alike.
		return Objects.hashCode(camouflageIndex, lutIndex, solidIndex, skinIndex);
	}
}
