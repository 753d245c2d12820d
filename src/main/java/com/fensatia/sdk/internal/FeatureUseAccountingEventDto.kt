package com.fensatia.sdk.internal

/**
 * Feature use accounting event.
 *
 * @property featureName name of the feature that was used.
 * @property featureResult result of the feature use, may be null.
 */
internal class FeatureUseAccountingEventDto(val featureName: String, val featureResult: String?) {
    /**
     * Two events are equal when both the feature name and the nullable result match, and two null
     * results count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureUseAccountingEventDto) {
            return false
        }
        val featureUseDTO = other
        if (this.featureName != featureUseDTO.featureName) return false
        if (this.featureResult != featureUseDTO.featureResult) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = this.featureName.hashCode()
        // A null result contributes 0, so an event with a null result hashes as 31 times the name
        // hash.
        hash = 31 * hash + if (featureResult != null) featureResult.hashCode() else 0
        return hash
    }

    override fun toString(): String {
        return "FeatureUseAccountingEventDto(featureName=$featureName, featureResult=$featureResult)"
    }
}
