/*
 * Process-wide holder of one Volley request queue and of the last successful validation response.
 * init must run before getInstance returns anything but null, and later init calls keep the first
 * instance.
 */
package app.session2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.content.Context;

import com.garvolor.sdk.android.Security.Response;

public class SessionManager {
    public static SessionManager instance;
    public static Response lastResponse;
    public RequestQueue requestQueue = null;

    public SessionManager(Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
    }

    /**
     * Returns an empty string until a response has been stored.
     */
    public static String getLastRequestId() {
        Response response = lastResponse;
        return response != null ? response.getRequestID() : "";
    }

    public <T> void enqueue(Request<T> request) {
        this.requestQueue.add(request);
    }
}
