/*
 * Builds a MainClosure over the relative templates folder, then prints "ok" once construction
 * returns.
 */
package ru.dordania;

public class Main {
	public static void main(String[] args) {
		new MainClosure("../X-TacticsServiceData/resources/templates");
		System.out.println("ok");
	}
}
