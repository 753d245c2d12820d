package za.co.melvono.africanbank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;

import bankserver.BankServer;
import bankserver.BankState;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;

/**
 * Logging out: from the menu's Log out, from the dashboard's back key and after the inactivity
 * time (away from the app or on its screen), the stand-in ends the session (the dashboard's
 * services refuse its cookie) and the login screen shows; logging in again on the same device
 * works.
 */
public class LogoutTest extends AppTest {

    @Test
    public void eachWayOutEndsTheSession() throws Exception {
        login();
        String session = session();
        assertTrue(serves(session));
        // away for less than the inactivity time: the session goes on
        driver.leaveFor(Duration.ofMillis(Configs.inactivityTimeoutMs - 1000));

        openMenu("Log out", null);
        confirmAndWaitForLogin();
        // The cookie of a session that was logged out must be refused.
        assertFalse(serves(session));

        session = loginAgain();
        // The back key on the dashboard asks the same logout question as the menu.
        driver.back();
        confirmAndWaitForLogin();
        assertFalse(serves(session));

        session = loginAgain();
        // One second past the timeout while away, so the login screen must be shown on return.
        driver.leaveFor(Duration.ofMillis(Configs.inactivityTimeoutMs + 1000));
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
        assertFalse(serves(session));

        // the dashboard left on screen without a tap for the inactivity time
        session = loginAgain();
        // This advances the main looper's clock without leaving the app, so the app's inactivity
        // timer fires on its own screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Configs.inactivityTimeoutMs + 1000));
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
        assertFalse(serves(session));
    }

    private void confirmAndWaitForLogin() throws Exception {
        // The id prefix matches the dialog's button, not the menu entry of the same word.
        assertTrue(driver.waitForText("btn_logout: Log out", 10000));
        driver.tapText("Log out");
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
    }

    /** Logs in as demo on the login screen shown, on the same device; returns the new session. */
    private String loginAgain() throws Exception {
        openLoginForm();
        driver.type("usernameEditText", "demo");
        driver.type("pinEditText", "12345");
        driver.type("passwordEditText", "Demo1234");
        driver.tap("btnLogin");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        assertTrue(driver.waitForText("Hello Alex!", 20000));
        return session();
    }

    /** The id of demo's open session at the stand-in. */
    private String session() {
        // This returns the first demo session in the map, or null if there is none. With several
        // open, the result depends on the map's order.
        for (BankState.Session session : server.state.sessions.values()) {
            if (session.customer.alias.equals("demo")) {
                return session.id;
            }
        }
        return null;
    }

    /** Whether the stand-in answers the dashboard's products to a call with that session's cookie. */
    private boolean serves(String session) throws IOException {
        // An empty JSON body is POSTed. An HTTP error status would throw from getInputStream
        // rather than return false.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/private/client/GetCustomerProducts").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", BankServer.SESSION_COOKIE + "=" + session);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"Status\":\"Ok\"");
    }
}
