/*
 * Converts a Button into a ButtonMessage.Result: the pin-required flag, role, label and optional
 * pin go into ButtonData, which is wrapped with the caller's header.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

internal class ButtonStatusFactory : ButtonMessageFactory {

    override fun create(
        header: ButtonMessage.Header,
        button: Button
    ): ButtonMessage.Result {

        val options = ButtonMessage.ButtonData.Options.newBuilder()
            .setPinRequired(button.isPinRequired())
            .build()

        val buttonStatus = ButtonMessage.ButtonData.newBuilder()
            .setOptions(options)
            .setRole(button.getRole())
            .setLabel(button.getLabel())

        // A null pin leaves the pin field unset instead of setting it.
        button.getPin()?.let {
            buttonStatus.setPin(it)
        }

        return ButtonMessage.Result.newBuilder()
            .setHeader(header)
            .setButtonData(buttonStatus)
            .build()
    }
}
