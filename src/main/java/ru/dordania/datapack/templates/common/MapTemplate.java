/*
 * Immutable description of a map: numeric id, guid, name, file name, whether random selection may
 * pick it, minimum profile level, and whether large units are allowed.
 */
package ru.dordania.datapack.templates.common;

public class MapTemplate {
	private int id;
	private String guid;
	private String name;
	private String mapFileName;
	private boolean allowedForRandom;
	private int minProfileLevel;
	private boolean allowedLargeUnits;

	/**
	 * The six-argument form sets allowedLargeUnits to true, so maps built this way permit large
	 * units by default.
	 */
	public MapTemplate(int id, String guid, String name, String mapFileName, boolean allowedForRandom, int minProfileLevel) {
		this.id = id;
		this.guid = guid;
		this.name = name;
		this.mapFileName = mapFileName;
		this.allowedForRandom = allowedForRandom;
		this.minProfileLevel = minProfileLevel;
		this.allowedLargeUnits = true;
	}

	/**
	 * The seven-argument form takes the large-units flag explicitly. Its parameter
	 * allowedForLargeUnits is what fills the allowedLargeUnits field.
	 */
	public MapTemplate(int id, String guid, String name, String mapFileName, boolean allowedForRandom, int minProfileLevel, boolean allowedForLargeUnits) {
		this.id = id;
		this.guid = guid;
		this.name = name;
		this.mapFileName = mapFileName;
		this.allowedForRandom = allowedForRandom;
		this.minProfileLevel = minProfileLevel;
		this.allowedLargeUnits = allowedForLargeUnits;
	}

	public int getId() {
		return id;
	}

	public String getGuid() {
		return guid;
	}

	public String getName() {
		return name;
	}

	public String getMapFileName() {
		return mapFileName;
	}

	public boolean isAllowedForRandom() {
		return allowedForRandom;
	}

	public int getMinProfileLevel() {
		return minProfileLevel;
	}

	public boolean isAllowedLargeUnits() {
		return allowedLargeUnits;
	}
}
