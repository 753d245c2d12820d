/*
 * Holds one service's configured hash with value equality over all three fields, so separately
 * loaded instances compare equal and hash alike in sets or maps.
 */
package com.fensatia.sdk.internal

/**
 * Immutable hash info loaded from configuration.
 */
internal class ConfigHash(
    override val serviceId: String,
    override val hashType: HashType,
    override val hashValue: String
) : HashInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigHash) return false
        return serviceId == other.serviceId &&
            hashType == other.hashType &&
            hashValue == other.hashValue
    }

    override fun hashCode(): Int {
        // Combines fields with the multiplier 31 over the same fields as equals, keeping hashCode
        // consistent with it.
        var result = serviceId.hashCode()
        result = 31 * result + hashType.hashCode()
        result = 31 * result + hashValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigHashImpl(serviceId=$serviceId, hashType=$hashType, hashValue=$hashValue)"
    }
}
