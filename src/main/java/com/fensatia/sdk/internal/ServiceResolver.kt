/*
 * Each call wraps the store's find result for a client id in a new ServiceImpl.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service

internal class ServiceResolver(private val source: ServiceStore) : ServiceProvider {
    override fun getService(clientId: String): Service =
            ServiceImpl(source.find(clientId))
}
