/*
 * Holds three public strings and has no behaviour or checks of its own.
 */
package com.fensatia.sdk.internal;

public final class TextTriple {
	public java.lang.String first;
	public java.lang.String second;
	public java.lang.String third;
}
