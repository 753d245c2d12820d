/*
 * Declares biometric operations: enrolment status, availability, cancelling, and authenticating an
 * auth request with a callback, handler and prompt detail.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

public interface BiometricSupport {
	
	public BiometricEnrolmentStatus getEnrolmentStatus();
	
	public void cancel();
	public boolean isAvailable();

	public void authenticate(AuthImpl request, AuthAnswerCallback callback, RequestHandler handler, PromptDetail detail);
	
}
