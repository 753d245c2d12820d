package com.fensatia.sdk;

/**
 * This is a readonly field used for CallToAction objects
 *
 */
public interface Notify {

	/**
	 * Type and text of a notification inside a call to action.
	 */
	String getType();

	String getText();
}
