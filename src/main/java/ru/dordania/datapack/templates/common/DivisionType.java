/*
 * Ordered division tiers whose level is the ordinal, so declaration order alone defines levels 0
 * to 7.
 */
package ru.dordania.datapack.templates.common;

public enum  DivisionType {
	IRON,
	BRONZE,
	SILVER,
	GOLD,
	PLATINUM,
	ELITE,
	MASTER,
	CHAMPION;

	/**
	 * Cached once because values() returns a new array copy on every call.
	 */
	private static final DivisionType[] values = DivisionType.values();

	public int getLevel(){
		return this.ordinal();
	}

	 /**
	  * Level 7 returns CHAMPION, while 8 or more throws IllegalArgumentException with the level in
	  * the message.
	  */
	 public static DivisionType getByLevel(int level){
		if(values.length<= level){
			throw new IllegalArgumentException("enum does not contain level "+level);
		}
		return values[level];
	}

}
