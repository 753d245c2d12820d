/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.fensatia.sdk.internal;

public interface AttestationCallback {
	
}
