/*
 * Reports an attestation's result: the service, plus an Error on failure.
 */
package com.fensatia.sdk.attestation;

import com.fensatia.sdk.Service;

public interface AttestationCallback {
	void onSuccess(Service serviceFinal);

	void onError(Service service, com.fensatia.sdk.Error error);
}
