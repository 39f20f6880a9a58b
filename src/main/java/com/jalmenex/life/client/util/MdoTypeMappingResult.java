package com.jalmenex.life.client.util;

/**
 * POJO class for the result of mdo type mapping.
 */
public class MdoTypeMappingResult {
	/**
	 * The final fields fix the pair at construction; they are package-private, so classes in this
	 * package can read them directly.
	 */
	final String type;
	final Class<?> targetClass;

	public MdoTypeMappingResult(String type, Class<?> targetClass) {
		super();
		this.type = type;
		this.targetClass = targetClass;
	}

	public String getType() {
		return type;
	}

	public Class<?> getTargetClass() {
		return targetClass;
	}
}
