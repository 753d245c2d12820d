/*
 * Keeps one smart message status per limit, service id and user id in the store, and returns
 * statuses by reading the store again after each write.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class SmartMessageGatewayImpl(private val store: SmartMessageStore) : SmartMessageGateway {

    override fun save(status: SmartMessageStatus, limit: MessageLimit, serviceId: String, userId: String): SmartMessageStatus {
        store.put(status, limit, serviceId, userId)
        // The status is read back rather than returned as given, so the caller gets what the store
        // holds.
        return store.find(limit, serviceId, userId) as SmartMessageStatus
    }


    // A message without a stored status is recorded as UNREAD first.
    override fun find(limit: MessageLimit, serviceId: String, userId: String): SmartMessageStatus {
        val status = store.find(limit, serviceId, userId)
        return if (status == null) {
            store.put(SmartMessageStatus.UNREAD, limit, serviceId, userId)
            store.find(limit, serviceId, userId) as SmartMessageStatus
        } else {
            status
        };

    }

    override fun ensure(status: SmartMessageStatus, limit: MessageLimit, serviceId: String, userId: String): SmartMessageStatus {
        // A missing entry is inserted with put; an existing one is overwritten, and the result of
        // replace is returned.
        return if (store.find(limit, serviceId, userId) == null) {
            store.put(status, limit, serviceId, userId)
            store.find(limit, serviceId, userId) as SmartMessageStatus
        } else {
            store.replace(status, limit, serviceId, userId) as SmartMessageStatus
        };

    }

    override fun clear(limit: MessageLimit, serviceId: String, userId: String) {
        // The entry is removed only if it exists, so clearing an absent status does nothing.
        if (store.find(limit, serviceId, userId) != null) {
            store.remove(limit, serviceId, userId)
        }
    }

}
