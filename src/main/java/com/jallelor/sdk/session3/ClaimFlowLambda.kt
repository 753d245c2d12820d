/*
 * Collects a flow built by u and q from the nexus's claimResponses, cameraInfo and
 * cameraInfoChanges, and each emission starts session.uiInitiator.
 */
package com.jallelor.sdk.session3

import f7.K_2
import i7.q
import i7.u

internal class ClaimFlowLambda(
    private val session: VerificationSession,
    private val event: SessionEvent
) {

    suspend operator fun invoke(scope: K_2): Any? {
        session.nexus.run {
            return u(
                u(q(claimResponses), q(cameraInfo)) { _, _ -> },
                q(cameraInfoChanges)
            ) { _, _ -> }.collect {
                // Precondition: event must be a ClaimResponseEvent, or this cast throws.
                val claimResponse =
                    (event as SessionEvent.ClaimResponseEvent).claimResponse
                session.uiInitiator.start(claimResponse.assuranceType)
            }
        }
    }
}
