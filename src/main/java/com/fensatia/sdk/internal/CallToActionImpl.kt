/*
 * Holds one call-to-action record with value semantics, where equality, hashing and the string
 * form each cover all nine constructor properties. Two instances built from the same values
 * therefore compare equal and behave as one key in hash-based sets and maps.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType
import com.fensatia.sdk.smartmessage.SmartMessageStatus

class CallToActionImpl(
    override val id: String,
    override val serviceId: String,
    override val title: String,
    override val text: String,
    override val nameValues: List<NameValue>,
    override val type: CallToActionType,
    override val creationTimestamp: Long,
    override val expiryTimestamp: Long,
    override val smartMessageStatus: SmartMessageStatus
) : CallToAction {

    override fun toString(): String {
        return "CallToActionImpl(id=$id, serviceId=$serviceId, title=$title, text=$text, nameValues=$nameValues, type=$type, creationTimestamp=$creationTimestamp, expiryTimestamp=$expiryTimestamp, smartMessageStatus=$smartMessageStatus)"
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch. Only another
     * CallToActionImpl can match, so a different CallToAction implementation with identical values
     * is never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToActionImpl) return false

        if (id != other.id) return false
        if (serviceId != other.serviceId) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (nameValues != other.nameValues) return false
        if (type != other.type) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (expiryTimestamp != other.expiryTimestamp) return false
        if (smartMessageStatus != other.smartMessageStatus) return false

        return true
    }

    /**
     * Folds the same nine fields that equals compares, so equal instances always hash alike.
     * Overflow wraps silently. With two fields hashing to 1 and 2, the result would be 31 * 1 + 2
     * = 33.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + nameValues.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + creationTimestamp.hashCode()
        result = 31 * result + expiryTimestamp.hashCode()
        result = 31 * result + smartMessageStatus.hashCode()
        return result
    }
}
