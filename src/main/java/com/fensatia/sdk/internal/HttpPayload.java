/*
 * Sends a byte body as an HTTP POST and returns the response body, with the user agent supplied by
 * a shared provider. post configures the connection and writes the body through HttpTracer's
 * wrapped output stream. It fails with IOException on any status other than 200 and disconnects in
 * the finally block whether or not the call succeeds. Any exception from these steps is rethrown
 * unchanged through rethrow, so callers see its original type.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import tracing.HttpTracer;

abstract class HttpPayload implements HttpTransport {
    private final UserAgentProvider userAgentProvider;

    public HttpPayload(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    public final byte[] post(HttpURLConnection httpURLConnection, byte[] bArr) throws IOException {
        try {
            httpURLConnection.setDoOutput(true);
            // Fixed-length streaming needs the exact body size up front, and that size is
            // bArr.length.
            httpURLConnection.setFixedLengthStreamingMode(bArr.length);
            // Redirects are not followed, so a 3xx response reaches the status check and is
            // reported as an error.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Host", httpURLConnection.getURL().getHost());
            httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
            httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream");
            httpURLConnection.setRequestProperty("User-Agent", this.userAgentProvider.getUserAgent());
            try {
                OutputStream traceConnectionOutputStream = HttpTracer.traceConnectionOutputStream(httpURLConnection);
                traceConnectionOutputStream.write(bArr);
                traceConnectionOutputStream.flush();
                InputStream traceConnectionInputStream = HttpTracer.traceConnectionInputStream(httpURLConnection);
                int traceResponseCode = HttpTracer.traceResponseCode(httpURLConnection);
                // The status is read a second time for the comparison, while the message reports
                // the first read.
                if (HttpTracer.traceResponseCode(httpURLConnection) != 200) {
                    java.lang.String valueOf = java.lang.String.valueOf(traceResponseCode);
                    StringBuilder stringBuilder = new StringBuilder("HTTP response code: ");
                    stringBuilder.append(valueOf);
                    throw new IOException(stringBuilder.toString());
                }
                byte[] response = StreamUtils.readAll(traceConnectionInputStream);
                return response;
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without being declared or wrapped; the
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
