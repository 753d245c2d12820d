/*
 * Converts parameter entries to public name-value pairs one to one, in order.
 */
package com.fensatia.sdk.internal

internal object ParameterMapper {

    fun toParameters(list: List<ParameterProtos.Entry>): List<com.fensatia.sdk.NameValue> {
        return list.map { EntryNameValue(it.getName(), it.getValue()) }
    }
}
