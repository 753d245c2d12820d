/*
 * Checks a call-to-action against service registration, the stored actions and its type, and
 * returns the first error found, or null when every check passes.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType

class CallToActionValidator(
    private val services: ServiceRegistration,
    private val actions: CallToActionStore
) : CallToActionChecker {
    override fun validate(action: CallToAction): Error? {
        // Checks run in a fixed order and stop at the first failure. An action with an unknown id
        // on an unregistered service therefore yields SERVICE_UNREGISTERED, not
        // CALL_TO_ACTION_INVALID.
        var error: Error? = null
        if (isServiceUnregistered()) {
            error = Error.SERVICE_UNREGISTERED
        } else if (isActionIdMissing(action)) {
            error = Error.CALL_TO_ACTION_INVALID
        } else if (isUnsupportedType(action)) {
            error = Error.UNSUPPORTED_CALL_TO_ACTION_TYPE
        }

        return error
    }

    private fun isServiceUnregistered(): Boolean {
        return !services.isRegistered()
    }

    private fun isActionIdMissing(action: CallToAction): Boolean {
        val result = actions.find(action.id)
        return result == null
    }

    // Only auth call-to-actions are supported; a missing type counts as unsupported.
    private fun isUnsupportedType(action: CallToAction): Boolean {
        return action.type != CallToActionType.AUTH
    }
}
