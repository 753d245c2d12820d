/*
 * Pairs a TData value, Defaults.EMPTY by default, with an entries Vector that starts empty and is
 * new for each instance.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class FingerprintListenerReason {

	public TData data;
	public Vector entries;

	//~ Constructors

	public FingerprintListenerReason() {
		this(Defaults.EMPTY);
	}

	public FingerprintListenerReason(TData data) {
		this.entries = new Vector<>();
		this.data = data;
	}

}
