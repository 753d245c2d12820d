/*
 * Handles context pushes. It formats the push's service id, looks up that service, parses the
 * payload into an auth policy and applies it for that id, and only then reports a context message
 * to the request's callback.
 */
package com.fensatia.sdk.internal

internal class AuthenticationHandler(
    private val serviceProvider: ServiceRepository,
    private val authenticator: AuthPolicyHandler
) : PushHandler {

    override fun handle(
        push: PushProtos.Push,
        request: PushRequest
    ) {
        try {
            val serviceId = IdFormatter.format(push.getServiceId())
            val service = serviceProvider.getService(serviceId)
            val payload = ContextProtos.ContextPayload.parse(push.getPayload())
            val policy = AuthPolicyMapper.Companion.toPolicy(payload)
            authenticator.applyPolicy(policy, serviceId)
            val message = ContextPushMessage(
                com.fensatia.sdk.push.PushMessageType.CONTEXT,
                service
            )
            request.getCallback().onSuccess(message)
        } catch (e: Exception) {
            SdkLog.log(6, e.message)
            request.getCallback().onError(
                com.fensatia.sdk.Error.MALFORMED_PAYLOAD
            )
        }
    }

    override fun canHandle(type: PushProtos.Push.Type): Boolean {
        return type == PushProtos.Push.Type.CONTEXT
    }
}
