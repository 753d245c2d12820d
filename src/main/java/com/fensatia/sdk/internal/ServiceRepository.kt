/*
 * Stores and reads payloads for one service. Each stored entry is tagged with this repository's
 * service type and the service's id, and queries filter by that same pair, so each service sees
 * only its own entries.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import java.util.UUID

class ServiceRepository(
    private val store: PayloadStore,
    private val serviceType: PayloadModel.Type,
    private val service: Service
) : PayloadRepository {

    private fun toEntries(payloads: List<PayloadModel.Payload>): List<StoredPayload> =
        payloads.map { payload ->
            StoredPayload(payload = payload, serviceType = serviceType, serviceId = serviceId())
        }

    override fun add(payloads: List<PayloadModel.Payload>) {
        store.insert(toEntries(payloads))
    }

    override fun remove(payloads: List<PayloadModel.Payload>) {
        store.delete(toEntries(payloads))
    }

    override fun all(): List<PayloadModel.Payload> =
        store.query(serviceType = serviceType, serviceId = serviceId())

    override fun ids(): List<UUID> =
        PayloadIds.of(all())

    /**
     * The id is read on every call rather than cached, so a changed service id affects later
     * operations.
     */
    private fun serviceId(): String = service.serviceId
}
