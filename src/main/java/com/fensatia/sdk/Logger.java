/*
 * Receives log text tagged with an integer level, plus a debug switch.
 */
package com.fensatia.sdk;

public interface Logger {

	boolean isDebug();

	void write(int level, String message);
}
