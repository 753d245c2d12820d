/*
 * Connects through the ServiceConnector and, only after a successful connection, wraps the signed
 * data and file descriptor in a JSON payload. It puts that payload inside a TData and sends it
 * through the Service. The outcome reaches the AttestationCallback as onSuccess after a successful
 * send, or as onError with a default Error when the reported one is null.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.TData
import com.fensatia.sdk.callback.ConnectCallback
import com.fensatia.sdk.callback.TDataCallback

/**
 * Sends a file presence attestation over the [Service] once the
 * [ServiceConnector] has connected.
 */
internal class FilePresenceAttestation(
    private val service: Service,
    private val connector: ServiceConnector,
) : Attester {

    /**
     * Building and sending happen inside onSuccess, so no payload is created when the connection
     * fails.
     */
    override fun attest(signedData: String, fileDescriptor: String, callback: AttestationCallback) {
        connector.connect(object : ConnectCallback {
            override fun onSuccess() {
                val tData = createData(signedData, fileDescriptor)
                sendData(tData, callback)
            }

            // A null error from the connector is reported as CONNECTION_FAILED, so the callback
            // never receives null here.
            override fun onError(e: Error?) {
                callback.onError(e ?: Error.CONNECTION_FAILED)
            }
        })
    }

    private fun sendData(tData: TData, callback: AttestationCallback) {
        service.sendTData(tData, object : TDataCallback {
            override fun onError(service: Service?, error: Error?) {
                // A null send error is reported as PRESENCE_ATTESTATION_PAYLOAD_FAILURE instead.
                callback.onError(error ?: Error.PRESENCE_ATTESTATION_PAYLOAD_FAILURE)
            }

            override fun onSuccess(service: Service?) {
                callback.onSuccess()
            }
        })
    }

    companion object {
        private const val DISPATCH_OP: Int = -1608876132
        private const val DISPATCH_KEY: Int = 1608876132

        // The op, key and tag values do not select anything; every call builds a TData.
        @Suppress("UNUSED_PARAMETER")
        private fun dispatch(args: Array<Any?>, op: Int, key: Int, tag: Int): Any = buildTData(args)

        /**
         * Expects a String at args[0]; any other value makes the cast throw.
         */
        private fun buildTData(args: Array<Any?>): Any {
            val payload = args[0] as String
            val tData = TData()
            tData.setPayload(payload)
            return tData
        }

        /**
         * For example, signedData "abc" and fileDescriptor "f1" give
         * {"file_presence_attestation":{"signed_data":"abc","file_descriptor":"f1"}}.
         */
        private fun buildPayload(signedData: String, fileDescriptor: String): String =
            String.format(
                "{\"%s\":{\"%s\":\"%s\",\"%s\":\"%s\"}}",
                "file_presence_attestation", "signed_data", signedData,
                "file_descriptor", fileDescriptor
            )

        private fun payloadData(payload: String): TData =
            dispatch(arrayOf<Any?>(payload), DISPATCH_OP, DISPATCH_KEY, System.currentTimeMillis().toInt()) as TData

        /**
         * The time-based tag is truncated to Int and ignored by dispatch; the cast to TData holds
         * because buildTData always returns a TData.
         */
        private fun createData(signedData: String, fileDescriptor: String): TData =
            dispatch(
                arrayOf<Any?>(buildPayload(signedData, fileDescriptor)),
                DISPATCH_OP,
                DISPATCH_KEY,
                System.currentTimeMillis().toInt()
            ) as TData
    }
}
