/*
 * Assembles an AttestationService for one service, wiring the connection manager, connection
 * actions, ScrollCallback and dispatcher given to the constructor together with helper objects
 * that each create call builds fresh.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationService

/**
 * Builds the attestation service for a single service.
 */
internal class AttestationServiceProvider(
    private val service: Service,
    private val connectionManager: ConnectionManager,
    private val connectionActions: ConnectionActions,
    private val trustEvaluator: ScrollCallback,
    private val dispatcher: ActionDispatcher
) : AttestationProvider {

    override fun create(): AttestationService {
        val storeProvider = ScrollContainer()
        val trustEvaluatorImpl = PermissionCallback()
        val payloadValidator = AutofillHints()
        val signatureValidator = AcquireState()
        // The constructor's ScrollCallback goes first, ahead of the three objects built just
        // above, so two services returned by create never share those three.
        val softTokenClient = ServiceRequest(
            trustEvaluator,
            trustEvaluatorImpl,
            payloadValidator,
            signatureValidator
        )
        // ServiceListener reaches the connection manager only through this adapter, while
        // ServiceFilter takes the connection actions directly.
        val connectionAdapter = ConnectionAdapter(connectionManager)
        val serviceListener = ServiceListener(service, connectionAdapter)
        val serviceFilter = ServiceFilter(service, connectionActions)
        return AttestationServiceImpl(
            service,
            serviceFilter,
            serviceListener,
            dispatcher,
            storeProvider,
            softTokenClient
        )
    }
}
