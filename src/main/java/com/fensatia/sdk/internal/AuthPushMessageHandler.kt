/*
 * Handles AUTH push messages. The encrypted payload goes to SecureData first. The caller's
 * callback then gets a success outcome carrying the service looked up by the message's uuid. Last,
 * the auth sync task is scheduled.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData
import com.fensatia.sdk.SecureDataFailed
import com.fensatia.sdk.push.PushMessageType

@Suppress("MoveVariableDeclarationIntoWhen")
class AuthPushMessageHandler(
        private val secureData: SecureData,
        private val serviceRegistry: ServiceRegistry,
        private val authSyncTask: AuthSyncTask
) : PushMessageHandler {

    override fun canHandle(messageType: PushPayloadType): Boolean {
        return messageType == PushPayloadType.AUTH
    }

    override fun handle(message: PushMessageRequest) {
        val payload = message.remoteMessage().getData().getValue("encrypted_payload") as String
        // A SecureDataFailed thrown by any of the three steps lands here. If processPushAuth is
        // the one that throws, no success callback is sent and no sync is scheduled.
        try {
            secureData.processPushAuth(payload)
            addProfileWithContext(message)
            AuthSyncTask.schedule(authSyncTask)
        } catch (e: SecureDataFailed) {
            message.callback().onError(com.fensatia.sdk.Error.MALFORMED_PAYLOAD)
        }
    }

    private fun addProfileWithContext(message: PushMessageRequest) {
        val data = message.remoteMessage().getData()
        val credential = serviceRegistry.serviceFor(data.getValue("uuid") as String)
        val source = PushMessageOutcome(PushMessageType.AUTH, credential)
        message.callback().onSuccess(source)
    }

}
