/*
 * Static helpers for the OAuth flow: one makes a random state string, the other opens an HTTP
 * connection that has tracing and the app's TLS socket settings applied.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import tracing.HttpTracer;

import android.net.Uri;
import android.util.Base64;

import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.utils.SSLSocketUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;

public class ServiceUtils {

    /**
     * Sixteen SecureRandom bytes are encoded with flags 11, which is URL_SAFE, NO_WRAP and
     * NO_PADDING together, giving a 22-character string with no '+', '/', '=' or line breaks.
     */
    public static String generateRandomState() {
        SecureRandom sr = new SecureRandom();
        byte[] random = new byte[16];
        sr.nextBytes(random);
        return Base64.encodeToString(random, 11);
    }

    /**
     * Tracing is attached before the cast, and a URI that is not http or https makes the cast
     * throw. An HTTPS connection gets a socket factory built with PinningMode.None when the
     * session's self-signed CA flag is set, and the helper's default socket otherwise; a plain
     * HTTP connection gets no socket factory.
     */
    public static HttpURLConnection getOpenConnection(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        URLConnection urlConnection = url.openConnection();
        HttpTracer.traceConnection(urlConnection);
        HttpURLConnection conn = (HttpURLConnection) urlConnection;
        if (conn instanceof HttpsURLConnection) {
            SSLSocketUtils.SSLSocketInfo sslSocketInfo = SessionInformation.getSingleton().isToBypassSelfSignedCA() ?
                    SSLSocketUtils.getInstance().getSSLSocket(CoreConfigurationObject.PinningMode.None) :
                    SSLSocketUtils.getInstance().getSSLSocket();

            ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketInfo.getSslSocketFactory());
        }
        return conn;
    }
}
