/*
 * Carries one user notification's eight fields, set in the constructor and exposed read-only
 * through the UserNotification interface. Equality, hashing and toString all cover those same
 * fields, so instances built from equal inputs compare equal and hash alike, while an object of
 * any other class never equals one.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.usernotifications.UserNotification

internal class UserNotificationImpl(
        private val idValue: String,
        private val serviceIdValue: String,
        private val titleValue: String,
        private val textValue: String,
        private val nameValuesValue: List<com.fensatia.sdk.NameValue>,
        private val creationTimestampValue: Long,
        private val expiryTimestampValue: Long,
        private val smartMessageStatusValue: com.fensatia.sdk.smartmessage.SmartMessageStatus
) : UserNotification {
    override val id: String get() = this.idValue
    override val serviceId: String get() = this.serviceIdValue
    override val title: String get() = this.titleValue
    override val text: String get() = this.textValue
    override val nameValues: List<com.fensatia.sdk.NameValue> get() = this.nameValuesValue
    override val creationTimestamp: Long get() = this.creationTimestampValue
    override val expiryTimestamp: Long get() = this.expiryTimestampValue
    override val smartMessageStatus: com.fensatia.sdk.smartmessage.SmartMessageStatus get() = this.smartMessageStatusValue

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserNotificationImpl) {
            return false
        }
        val notification = other
        if (this.idValue != notification.idValue) return false
        if (this.serviceIdValue != notification.serviceIdValue) return false
        if (this.titleValue != notification.titleValue) return false
        if (this.textValue != notification.textValue) return false
        // List equality compares elements pairwise in order using their own equals, so
        // CallToActionNameValue entries match by text, and the same entries in another order make
        // the notifications unequal.
        if (this.nameValuesValue != notification.nameValuesValue) return false
        if (this.creationTimestampValue != notification.creationTimestampValue) return false
        if (this.expiryTimestampValue != notification.expiryTimestampValue) return false
        // The status is compared by identity, so two distinct status objects that are equal by
        // equals still make the notifications unequal.
        if (this.smartMessageStatusValue !== notification.smartMessageStatusValue) return false
        return true
    }

    /**
     * Folds fields in declaration order as hash = 31 × hash + field hash, starting from the id
     * hash; Int arithmetic wraps on overflow rather than failing.
     */
    override fun hashCode(): Int {
        var hash = this.idValue.hashCode()
        hash = 31 * hash + this.serviceIdValue.hashCode()
        hash = 31 * hash + this.titleValue.hashCode()
        hash = 31 * hash + this.textValue.hashCode()
        hash = 31 * hash + this.nameValuesValue.hashCode()
        // Long.hashCode XORs the high and low 32 bits, so timestamps beyond Int range still change
        // the hash.
        hash = 31 * hash + this.creationTimestampValue.hashCode()
        hash = 31 * hash + this.expiryTimestampValue.hashCode()
        hash = 31 * hash + this.smartMessageStatusValue.hashCode()
        return hash
    }

    override fun toString(): String {
        return "UserNotificationImpl(id=$idValue, serviceId=$serviceIdValue, title=$titleValue, text=$textValue, nameValues=$nameValuesValue, creationTimestamp=$creationTimestampValue, expiryTimestamp=$expiryTimestampValue, smartMessageStatus=$smartMessageStatusValue)"
    }
}
