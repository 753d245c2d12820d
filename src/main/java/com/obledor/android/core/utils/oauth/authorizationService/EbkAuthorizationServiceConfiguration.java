/*
 * Extends AppAuth's service configuration with the user-info endpoint taken from an OpenID Connect
 * discovery document, and fetches that document asynchronously. fetchFromUrl checks its arguments
 * and starts ConfigurationRetrievalAsyncTask. The task does a GET on the URI through the given
 * ConnectionBuilder, reads the body, parses it into AuthorizationServiceDiscovery and builds the
 * configuration in the background. onPostExecute then passes either the configuration or an
 * AuthorizationException to the callback. readStream and closeQuietly are the stream helpers the
 * task uses.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.internal.Logger;
import tracing.HttpTracer;

public class EbkAuthorizationServiceConfiguration extends AuthorizationServiceConfiguration {

    /**
     * Null when the discovery document has no userinfo endpoint; createUserInfoRequest passes the
     * value on as it is.
     */
    public final String userInfoEndpoint;

    public EbkAuthorizationServiceConfiguration(AuthorizationServiceDiscovery discoveryDoc) {
        super(discoveryDoc);
        this.userInfoEndpoint = discoveryDoc.getUserinfoEndpoint() != null
                ? discoveryDoc.getUserinfoEndpoint().toString()
                : null;
    }

    public static void fetchFromUrl(Uri openIDConnectDiscoveryUri, EbkRetrieveConfigurationCallback callback, ConnectionBuilder connectionBuilder) {
        Preconditions.checkNotNull(openIDConnectDiscoveryUri, "openIDConnectDiscoveryUri cannot be null");
        Preconditions.checkNotNull(callback, "callback cannot be null");
        Preconditions.checkNotNull(connectionBuilder, "connectionBuilder must not be null");

        new ConfigurationRetrievalAsyncTask(openIDConnectDiscoveryUri, callback, connectionBuilder)
                .execute();
    }

    public String getUserInfoEndpoint() {
        return this.userInfoEndpoint;
    }

    public static class ConfigurationRetrievalAsyncTask extends AsyncTask<Void, Void, EbkAuthorizationServiceConfiguration> {
        public final Uri uri;
        /**
         * Set in doInBackground when a failure is caught and read in onPostExecute, which
         * AsyncTask runs only after doInBackground has returned.
         */
        public AuthorizationException exception;
        public final EbkRetrieveConfigurationCallback callback;
        public final ConnectionBuilder connectionBuilder;

        public ConfigurationRetrievalAsyncTask(Uri uri, EbkRetrieveConfigurationCallback callback, ConnectionBuilder connectionBuilder) {
            this.uri = uri;
            this.connectionBuilder = connectionBuilder;
            this.callback = callback;
            this.exception = null;
        }

        @Override
        public final EbkAuthorizationServiceConfiguration doInBackground(Void... params) {
            InputStream is = null;

            try {
                HttpURLConnection conn = this.connectionBuilder.openConnection(this.uri);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();
                is = HttpTracer.traceConnectionInputStream(conn);
                String e = readStream(is);
                JSONObject discoveryDoc = new JSONObject(e);
                AuthorizationServiceDiscovery authorizationServiceDiscovery = new AuthorizationServiceDiscovery(discoveryDoc);
                return new EbkAuthorizationServiceConfiguration(authorizationServiceDiscovery);
            } catch (IOException ioException) {
                Logger.debugWithStack(ioException, "Network error when retrieving discovery document");
                this.exception = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, ioException);
            } catch (JSONException jsonException) {
                Logger.debugWithStack(jsonException, "Error parsing discovery document");
                this.exception = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, jsonException);
            } catch (AuthorizationServiceDiscovery.MissingArgumentException missingArgumentException) {
                Logger.debugWithStack(missingArgumentException, "Malformed discovery document");
                this.exception = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.INVALID_DISCOVERY_DOCUMENT, missingArgumentException);
            } finally {
                // Also runs on success, closing the stream after the whole body has been read.
                closeQuietly(is);
            }

            return null;
        }

        @Override
        public final void onPostExecute(EbkAuthorizationServiceConfiguration config) {
            // A null configuration always comes with a set exception, because doInBackground
            // returns null only after one of its catch blocks has run.
            if (this.exception != null) {
                this.callback.onFetchConfigurationCompleted(null, this.exception);
            } else {
                this.callback.onFetchConfigurationCompleted(config, null);
            }

        }
    }

    /**
     * Collects the whole stream into one string, taking at most 1024 chars per read. For example,
     * 2500 chars take three or more reads. The reader uses the platform default charset and is not
     * closed here, so the caller closes the stream.
     */
    public static String readStream(InputStream is) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(is));
        int nread = 1024;
        char[] buf = new char[nread];
        StringBuilder result = new StringBuilder();

        int read;
        while ((read = reader.read(buf)) != -1) {
            result.append(buf, 0, read);
        }

        return result.toString();
    }

    /**
     * Swallows close errors so that the finally block cannot replace the task's result or its
     * recorded exception.
     */
    public static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Exactly one of the two arguments is non-null on each call made by
     * ConfigurationRetrievalAsyncTask.
     */
    public interface EbkRetrieveConfigurationCallback {
        void onFetchConfigurationCompleted(EbkAuthorizationServiceConfiguration configuration, AuthorizationException exception);
    }
}
