/*
 * Contract for a handler that reports readiness and enrolment status, can be reset, and processes
 * authentication requests.
 */
package com.fensatia.sdk.internal;

interface AuthHandler {

    boolean isReady();

    void reset();

    com.fensatia.sdk.BiometricEnrolmentStatus getStatus();

    void process(AuthRequest request, com.fensatia.sdk.callback.AuthAnswerCallback callback, LayoutOptions layout,
                 AuthResult result);
}
