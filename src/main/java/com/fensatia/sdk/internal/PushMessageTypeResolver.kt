/*
 * Maps a push envelope message to a PushMessageType by parsing its payload on each call. Only user
 * notification and call to action are recognised; any other parsed type throws
 * UnknownPushMessageTypeException.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessageType

internal class PushMessageTypeResolver : PushMessageTypeParser {

    @Throws(UnknownPushMessageTypeException::class)
    override fun getMessageType(message: PushEnvelope.Message): PushMessageType {
        return when (PushPayload.Parser.parse(message.getPayload()).getType()) {
            PushPayload.Type.USER_NOTIFICATION -> PushMessageType.USER_NOTIFICATION
            PushPayload.Type.CALL_TO_ACTION -> PushMessageType.CALL_TO_ACTION
            else -> throw UnknownPushMessageTypeException()
        }
    }
}
