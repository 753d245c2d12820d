/*
 * Sends a JSON body by HTTP POST on an AsyncTask worker thread and hands a string result to a
 * callback on the main thread. doInBackground writes the body as UTF-8, returns the reply text
 * when the status is 200 and otherwise returns the status code as text. onPostExecute then passes
 * that string to ResponseInterface, while HttpTracer wraps the connection, its streams and the
 * status read along the way.
 */
package com.obledor.android.core.model.network;

import android.os.AsyncTask;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import tracing.HttpTracer;

public class CustomConnectionPOSTCall extends AsyncTask<Void, Void, Object> {
    public final String url;
    public final String body;
    public final ResponseInterface responseCallback;

    public CustomConnectionPOSTCall(final String url, final String body, ResponseInterface responseCallback) {
        this.url = url;
        this.body = body;
        this.responseCallback = responseCallback;
    }

    @Override
    public final Object doInBackground(Void... voids) {
        // Starts empty so that any exception, including a bad URL, leaves the callback with ""
        // rather than null.
        String response = "";
        try {
            URL url = new URL(this.url);

            URLConnection urlConnection = url.openConnection();
            HttpTracer.traceConnection(urlConnection);
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            OutputStream outputStream = HttpTracer.traceConnectionOutputStream(connection);

            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write(body);
            writer.flush();
            writer.close();
            outputStream.close();

            // The body is written and both writer and stream are closed before this read, because
            // reading the status completes the request.
            int responseCode = HttpTracer.traceResponseCode(connection);

            // Only 200 counts as success; a 201 or 204 goes to the else branch and comes back as
            // "201" or "204".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                final BufferedReader in = new BufferedReader(new InputStreamReader(HttpTracer.traceConnectionInputStream(connection)));
                final StringBuilder builder = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine drops line breaks, so a reply of "a\nb" reaches the callback as
                    // "ab".
                    builder.append(line);
                }
                response = builder.toString();
            } else {
                // A non-200 status becomes its digits, e.g. 404 gives "404", which has the same
                // String type as a success body.
                response = String.valueOf(responseCode);
            }
            connection.disconnect();
        } catch (Exception exception) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), exception.getMessage(), exception);
        }
        return response;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The cast holds because doInBackground only returns a String; responseCallback is called
        // without a null check, so the constructor needs a non-null callback.
        responseCallback.onResponse((String) result);
    }

    public interface ResponseInterface {
        void onResponse(String response);
    }
}
