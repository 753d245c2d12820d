/*
 * Checks an Auth in order (registered service, selected button, then a PIN where required) and
 * returns the first failed check as an Error, or null if all pass.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Button
import com.fensatia.sdk.Error

internal class AuthValidator(private val matrix: ServiceRegistry) : AuthValidation {
    override fun validate(auth: Auth): Error? {
        auth.serviceId.let { id ->
            return when {
                isUnregistered(id) -> Error.SERVICE_UNREGISTERED
                hasNoButton(auth) -> Error.AUTH_NO_BUTTON_SELECTED
                // The !! holds because a null button already matched the branch above.
                isPinMissing(auth.selectedButton!!) -> Error.AUTH_NO_PIN_SET
                else -> null
            }
        }
    }

    private fun isPinMissing(button: Button) = button.isPinRequired && button.pin == null

    private fun hasNoButton(auth: Auth) = auth.selectedButton == null

    private fun isUnregistered(serviceId: String)
            = matrix.isRegistered(serviceId) == false
}
