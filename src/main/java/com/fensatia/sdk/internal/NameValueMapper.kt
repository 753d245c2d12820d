/*
 * Converts notification parameters into public name-value pairs one to one, keeping list order.
 */
package com.fensatia.sdk.internal

internal object NameValueMapper {

    fun toNameValues(list: List<NotificationProtos.Parameter>): List<com.fensatia.sdk.NameValue> {
        return list.map {
            ParameterNameValue(it.getName(), it.getValue())
        }
    }
}
