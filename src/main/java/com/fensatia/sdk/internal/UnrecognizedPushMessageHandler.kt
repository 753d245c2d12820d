/*
 * Handles push messages typed UNRECOGNIZED. It never reports success and always answers through
 * the message callback with UNRECOGNIZED_PUSH_MESSAGE.
 */
package com.fensatia.sdk.internal

class UnrecognizedPushMessageHandler : PushMessageHandler {

    /**
     * Returns true if the [messageType] is not recognized.
     */
    override fun canHandle(messageType: PushPayloadType): Boolean {
        return messageType == PushPayloadType.UNRECOGNIZED
    }

    override fun handle(message: PushMessageRequest) {
        message.callback().onError(com.fensatia.sdk.Error.UNRECOGNIZED_PUSH_MESSAGE)
    }
}
