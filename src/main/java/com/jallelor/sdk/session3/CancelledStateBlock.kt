/*
 * The configure body is empty, so no event handlers are registered for the cancelled state here.
 */
package com.jallelor.sdk.session3

import E6.a_2

internal object CancelledStateBlock {

    fun a_2.c_2<VerificationSession.SessionState, VerificationSession.SessionEvent, VerificationSession.SessionAction>.a_3<VerificationSession.SessionState.CancelledState>.configure() {
    }
}
