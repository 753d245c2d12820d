/*
 * Translates between org.json values and protobuf Struct, Value and ListValue, and builds a few
 * JSON payloads and an acknowledgement message. jsonToStruct parses a string and maps each key by
 * its runtime type, recursing through jsonObjectToValue and jsonArrayToValue. structToJson and
 * listValueToJsonArray walk the other way by Value kind and call each other for nesting. Numbers
 * become doubles in both directions, so an integer field such as 3 comes back as 3.0. The object
 * holds no state, so its calls can come in any order.
 */
package com.jallelor.sdk.socket

import android.content.Context
import android.graphics.RectF
import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.jallelor.sdk.params.SessionParams
import com.jallelor.sdk.core.InternalOptions
import com.jallelor.sdk.lighting.LuxData
import com.jallelor.sdk.network.model.proto.AckMessageOuterClass.AckMessage
import org.json.JSONArray
import org.json.JSONObject

internal object JsonProtoConverter {

    private fun toStringValue(value: String): Value =
        Value.newBuilder().setStringValue(value).build()

    /**
     * Wraps the timestamp in a one-field struct under "received"; converting the Long to a double
     * keeps it exact only up to 2^53.
     */
    fun createAckMessage(
        timestamp: Long,
        sequence: Int
    ): AckMessage {
        val struct = Struct.newBuilder()
            .putFields("received", Value.newBuilder().setNumberValue(timestamp.toDouble()).build())
            .build()
        return AckMessage.newBuilder()
            .setSequence(sequence)
            .setPayload(Value.newBuilder().setStructValue(struct).build())
            .build()
    }

    /**
     * Starts from an empty JSONObject and lets CertificatePinning.putLuxData fill it in place.
     */
    fun luxDataToJson(luxData: LuxData): JSONObject = JSONObject().apply {
        CertificatePinning.putLuxData(this, luxData)
    }


    private fun numberToValue(number: Number): Value =
        Value.newBuilder().setNumberValue(number.toDouble()).build()

    private fun booleanToValue(bool: Boolean): Value =
        Value.newBuilder().setBoolValue(bool).build()

    /**
     * Serialises the nested object and parses it again through jsonToStruct, so each nesting level
     * costs one extra string round trip.
     */
    private fun jsonObjectToValue(json: JSONObject): Value {
        return Value.newBuilder().setStructValue(
            jsonToStruct(json.toString())
        ).build()
    }

    private fun nullToValue(): Value {
        return Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
    }

    private fun jsonArrayToValue(jsonArray: JSONArray): Value {
        val jsonValues = mutableListOf<Value?>()
        val size = jsonArray.length()
        // The size check is needed because the do-while body runs before its condition is tested,
        // and reading index 0 of an empty array would throw.
        if (size > 0) {
            var i = 0
            do {
                val elementValue = when (val element = jsonArray[i++]) {
                    is Number -> numberToValue(element)
                    is Boolean -> booleanToValue(element)
                    is String -> toStringValue(element)
                    is JSONObject -> jsonObjectToValue(element)
                    is JSONArray -> jsonArrayToValue(element)
                    // This branch compares by equality against the JSONObject.NULL sentinel, so a
                    // JSON null becomes a protobuf null value.
                    JSONObject.NULL -> nullToValue()
                    else -> null
                }
                // Elements of any other type map to null and are dropped, so the resulting list
                // can be shorter than the source and later indices shift.
                if (elementValue != null) jsonValues += elementValue
            } while (i < size)
        }
        return Value.newBuilder().setListValue(ListValue.newBuilder().addAllValues(jsonValues)).build()
    }

    /**
     * Throws JSONException when the string is not a JSON object; keys whose values match no branch
     * below are left out of the struct.
     */
    fun jsonToStruct(json: String): Struct {
        return Struct.newBuilder().apply {
            with(JSONObject(json)) {
                keys().forEach { key ->
                    when (val value = get(key)) {
                        is Number -> putFields(key, numberToValue(value))
                        is Boolean -> putFields(key, booleanToValue(value))
                        is String -> putFields(key, toStringValue(value))
                        is JSONObject -> putFields(key, jsonObjectToValue(value))
                        is JSONArray -> putFields(key, jsonArrayToValue(value))
                        JSONObject.NULL -> putFields(key, nullToValue())
                    }
                }
            }
        }.build()
    }

    // Every element is converted according to its own kind.
    private fun listValueToJsonArray(listValue: ListValue): JSONArray {
        val jsonArray = JSONArray()
        // An empty list returns a new empty array, the same result the loop would give.
        if (listValue.valuesList.isEmpty()) {
            return jsonArray
        } else {
            listValue.valuesList.forEach { value ->
                when (value.kindCase) {
                    Value.KindCase.NUMBER_VALUE -> {
                        jsonArray.put(value.numberValue)
                    }

                    Value.KindCase.BOOL_VALUE -> {
                        jsonArray.put(value.boolValue)
                    }

                    Value.KindCase.STRING_VALUE -> {
                        jsonArray.put(value.stringValue)
                    }

                    Value.KindCase.STRUCT_VALUE -> {
                        jsonArray.put(structToJson(value.structValue))
                    }

                    Value.KindCase.NULL_VALUE -> {
                        jsonArray.put(JSONObject.NULL)
                    }

                    Value.KindCase.LIST_VALUE -> {
                        jsonArray.put(listValueToJsonArray(value.listValue))
                    }

                    // An unset kind is written as JSON null, so after conversion it cannot be told
                    // apart from an explicit null value.
                    Value.KindCase.KIND_NOT_SET -> {
                        jsonArray.put(JSONObject.NULL)
                    }
                }
            }
        }
        return jsonArray
    }

    /**
     * Each field is written under its own key according to its Value kind, recursing through
     * listValueToJsonArray for lists and into itself for nested structs.
     */
    fun structToJson(struct: Struct): JSONObject {
        val json = JSONObject()
        for ((key, value) in struct.fieldsMap) {
            when (value.kindCase) {
                Value.KindCase.NUMBER_VALUE -> {
                    json.put(key, value.numberValue)
                }

                Value.KindCase.BOOL_VALUE -> {
                    json.put(key, value.boolValue)
                }

                Value.KindCase.STRING_VALUE -> {
                    json.put(key, value.stringValue)
                }

                Value.KindCase.STRUCT_VALUE -> {
                    json.put(key, structToJson(value.structValue))
                }

                Value.KindCase.NULL_VALUE -> {
                    json.put(key, JSONObject.NULL)
                }

                Value.KindCase.LIST_VALUE -> {
                    json.put(key, listValueToJsonArray(value.listValue))
                }

                Value.KindCase.KIND_NOT_SET -> {
                    json.put(key, JSONObject.NULL)
                }
            }
        }
        return json
    }

    /**
     * The !! turns a null result from SessionParams.createParams into a NullPointerException
     * instead of an empty object.
     */
    fun buildParamsJson(context: Context, token: String, internalOptions: InternalOptions): JSONObject =
        JSONObject(SessionParams.createParams(context, token, internalOptions)!!)

    /**
     * Writes left, top, width and height in that order, not right and bottom; RectF(0.25, 0.5,
     * 0.75, 1.0) gives [0.25, 0.5, 0.5, 0.5].
     */
    fun rectToJsonArray(cropRectFNormalised: RectF): JSONArray = JSONArray().apply {
        put(cropRectFNormalised.left.toDouble())
        put(cropRectFNormalised.top.toDouble())
        put(cropRectFNormalised.width().toDouble())
        put(cropRectFNormalised.height().toDouble())
    }
}
