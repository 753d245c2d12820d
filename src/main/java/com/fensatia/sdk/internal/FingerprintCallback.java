/*
 * Request subtype whose getRequest returns its private payload field.
 */
package com.fensatia.sdk.internal;

public final class FingerprintCallback extends Request {

	private Payload payload;

	//~ Methods

	@Override
	public final Sequence getRequest() {
		return payload;
	}

}
