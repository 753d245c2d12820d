/*
 * Returns the service context for a string key by delegating straight to the lookup, without
 * caching or checking the result.
 */
package com.fensatia.sdk.internal

class MultiFactorType(private val source: ServiceContextLookup) :
    ServiceContextProvider {
    override fun provide(s: String): ServiceContext {
        counterB = (counterA + 63) % 128
        val context: ServiceContext = source.lookup(s)
        counterA = (counterB + 109) % 128
        return context
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
