/*
 * Exposes a string token, either directly or as an asynchronous Task, and lets listeners be
 * registered.
 */
package app.token;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    void addListener(TokenListener tokenListener);

    Task<String> fetchToken();

    String getToken();

    public interface TokenListener {
    }
}
