/*
 * The named form of the data pack that Main builds from a templates directory.
 */
package ru.dordania;

import ru.dordania.datapack.services.impl.DataPack;

public class MainClosure extends DataPack {

	public MainClosure(String url) {
		super(url);
	}
}
