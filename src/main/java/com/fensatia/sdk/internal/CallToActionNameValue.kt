/*
 * Wraps a fixed name and value text as a NameValue with value equality; an object of any other
 * NameValue class never equals it, even with the same texts.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

internal class CallToActionNameValue(
    private val nameText: String,
    private val valueText: String
) : NameValue {
    override val name: String
        get() = nameText
    override val value: String
        get() = valueText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToActionNameValue) return false
        if (nameText != other.nameText) return false
        if (valueText != other.valueText) return false
        return true
    }

    /**
     * Mixes both texts as 31 × name hash + value hash, so equal pairs hash alike.
     */
    override fun hashCode(): Int {
        var result = nameText.hashCode()
        result = 31 * result + valueText.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallToActionNameValue(name=$nameText, value=$valueText)"
    }
}
