/*
 * Holds one context's identifiers, timing values and query maps; the second map may be null.
 */
package com.fensatia.sdk.internal

data class ContextDto(
    val jwtHeaderJson: String,
    val contextId: String,
    val tsgTimestamp: Long,
    val ttlSeconds: Long,
    val queriesHandset: Map<String, Map<String, String>>,
    val queriesSg: Map<String, Map<String, String>>?
)
