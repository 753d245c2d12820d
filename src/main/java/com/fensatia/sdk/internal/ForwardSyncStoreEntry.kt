/*
 * Pairs a forward payload with its model and service ID.
 */
package com.fensatia.sdk.internal

internal data class ForwardSyncStoreEntry(
    val payload: ForwardPayload,
    val model: ForwardModel,
    val serviceId: String,
)
