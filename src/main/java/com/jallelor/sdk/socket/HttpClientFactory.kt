/*
 * Builds an HttpRequestCall that pairs an OkHttpClient with a request for one URL. The client
 * builder comes from CertificatePinning when the options list pinned certificates, and is a plain
 * OkHttpClient.Builder otherwise. Either way, the connect timeout from the options is applied in
 * seconds before the client is built.
 */
package com.jallelor.sdk.socket

import android.content.Context
import com.jallelor.sdk.session.NetworkSettings
import com.jallelor.sdk.http.HttpRequestCall
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

internal object HttpClientFactory {

    fun createClient(url: String, context: Context, networkOptions: NetworkSettings.NetworkOptions) =
        HttpRequestCall(
            createClientBuilder(context, networkOptions)
                .connectTimeout(
                    networkOptions.connectTimeoutSeconds(),
                    TimeUnit.SECONDS
                )
                .build(),
            buildRequest(url)
        )

    private fun createClientBuilder(context: Context, networkOptions: NetworkSettings.NetworkOptions): OkHttpClient.Builder =
        if (networkOptions.pinnedCertificates().isNotEmpty()) {
            CertificatePinning.enableCertificatePinning(context, networkOptions)
        } else {
            OkHttpClient.Builder()
        }

    private fun buildRequest(url: String): Request =
        Request.Builder().url(url).build()
}
