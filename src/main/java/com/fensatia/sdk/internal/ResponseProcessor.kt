package com.fensatia.sdk.internal

/**
 * Parses the server response bytes, stores the result, resolves the named
 * service and hands the built auth to the [OfflineAuthHandler].
 */
internal class ResponseProcessor(
    private val handler: OfflineAuthHandler,
    private val serviceLookup: ServiceLookup,
    private val responseStore: ResponseStore
) : ResponseHandler {

    /**
     * The response is stored before the service lookup, so it stays stored even if the lookup or
     * auth building fails.
     */
    override fun process(bytes: ByteArray, serviceName: String) {
        val serverResponse = ServerResponse.parse(bytes)
        responseStore.store(serverResponse)
        val service = serviceLookup.find(serviceName)
        val auth = ServerAuth(serverResponse, service)
        handler.handleAuth(service, auth)
    }
}
