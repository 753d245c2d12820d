package com.fensatia.sdk;

/**
 * This is a readonly field used for Auth objects
 *
 */
public interface NameValue {
	/**
	 * A read-only label and value pair shown on an auth.
	 */
	String getName();

	String getValue();
}
