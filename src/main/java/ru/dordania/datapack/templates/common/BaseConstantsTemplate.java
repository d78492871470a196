/*
 * Holds an int id, a descriptor string and a double value. The constructor sets all three fields,
 * and they are only read afterwards.
 */
package ru.dordania.datapack.templates.common;

public class BaseConstantsTemplate {
	private int id;
	private String descriptor;
	private double value;
	
	public BaseConstantsTemplate(int id, String descriptor, double value) {
		this.id = id;
		this.descriptor = descriptor;
		this.value = value;
	}
	
	public int getId() {
		return id;
	}
	public String getDescriptor() {
		return descriptor;
	}
	public double getValue() {
		return value;
	}
	}
