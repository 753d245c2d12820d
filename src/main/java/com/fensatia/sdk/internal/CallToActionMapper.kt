/*
 * Translates an internal rotation option mode into the public call-to-action type; only AUTH maps,
 * and any other mode throws CallToActionException.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToActionType

internal class CallToActionMapper {
    companion object {
        fun map(y: Rotations.Option.Mode): CallToActionType {
            when (y) {
                Rotations.Option.Mode.AUTH -> return CallToActionType.AUTH
                else -> throw CallToActionException("CallToActionType invalid")
            }
        }
    }
}
