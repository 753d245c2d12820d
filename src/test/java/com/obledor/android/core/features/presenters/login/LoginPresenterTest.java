/*
 * Drives LoginPresenter's alias-credentials request against a real HTTP server on the loopback
 * address and records what the presenter tells a proxy LoginView. setUp turns body encryption on,
 * starts the server on a free port, points the session singleton's endpoint at it and attaches the
 * recording view. Each test sets answer before calling the presenter, because the handler replies
 * to every request with whatever answer holds and logs each path and body for the test to decrypt
 * and check. Callbacks can arrive later, so await runs the main looper and polls the recorded
 * calls until the expected view method appears.
 */
package com.obledor.android.core.features.presenters.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login's first step through LoginPresenter with a view attached: the presenter refuses an
 * empty alias itself, asks the server on 127.0.0.1 which credentials the alias has and hands
 * them to the view, and passes the server's refusal on with the server's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class, instrumentedPackages = "com.obledor.android.core.CoreApplicationClass")
public class LoginPresenterTest {

    private HttpServer server;
    /**
     * Appended on the server's handler thread and read on the test thread, hence the synchronized
     * list; each entry is the request path, one space, then the raw body.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * The JSON every request is answered with, volatile because the test thread writes it and the
     * server's thread reads it; it stays null in the empty-alias test, which expects no request.
     */
    private volatile String answer;

    /** What the attached view was told, in order: method name, then its arguments. */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    /** Held here: Moxy keeps attached views only weakly. */
    private LoginView view;
    private LoginPresenter<LoginView> presenter;

    @Before
    public void setUp() throws IOException {
        // these tests follow a body through encryption, which the app's configuration may turn off
        ConfigData.setEncryptBodyEnabled(true);
        // Port 0 lets the system pick a free port, read back below through getAddress to build the
        // endpoint.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body is read in full before replying, so requests holds the whole encrypted
            // payload.
            String body = read(exchange.getRequestBody());
            requests.add(exchange.getRequestURI().getPath() + " " + body);
            // Every path gets the same answer with HTTP 200; a refusal travels in the JSON's
            // Status and Error fields.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        SessionInformation session = SessionInformation.getSingleton();
        session.setProjectEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));

        // A dynamic proxy implements every LoginView method alike: it records the method name
        // followed by the arguments and returns null, which suits void view callbacks.
        view = (LoginView) Proxy.newProxyInstance(LoginView.class.getClassLoader(), new Class<?>[]{LoginView.class},
                (proxy, method, args) -> {
                    // equals compares identity and the other Object methods get the identity hash;
                    // none of them is recorded, so keeping the view in a collection leaves calls
                    // untouched.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
                    }
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        Collections.addAll(call, args);
                    }
                    calls.add(call.toArray());
                    return null;
                });
        presenter = new LoginPresenter<>();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void anEmptyAliasIsRefusedWithoutAskingTheServer() {
        presenter.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(7, null, "", null));

        // Index 0 of a recorded call is the method name, so index 2 is the callback's second
        // argument, the ErrorObj.
        Object[] failed = last("onGetAliasAvailableCredentialsFailed");
        assertEquals("5", ((ErrorObj) failed[2]).getCode());
        // last is read at once without await: the refusal must be delivered synchronously, or
        // failed would be null above, and no request may have reached the server.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void theAliasCredentialsFromTheServerReachTheView() throws InterruptedException {
        answer = "{\"Status\":\"Ok\",\"Error\":null,\"RefreshAccounts\":false,\"Result\":{\"groupCredentials\":[{\"ListCredentials\":["
                + "{\"AccessCodeTypeId\":1,\"AccessCodeTypeDescription\":\"PIN\"},"
                + "{\"AccessCodeTypeId\":2,\"AccessCodeTypeDescription\":\"Password\"}]}]}}";

        presenter.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(8, null, "alice", null));

        Object[] success = await("onGetAliasAvailableCredentialsSuccess");
        String sent = requests.get(0);
        assertTrue(sent, sent.startsWith("/public/GetAliasAvailableCredentials "));
        // The text after the first space of the logged entry is the JSON body, whose Data field
        // holds the encrypted payload that EncryptionHelper decrypts back to the request
        // containing the alias.
        String body = EncryptionHelper.decryptBody(JsonParser.parseString(sent.substring(sent.indexOf(' ') + 1))
                .getAsJsonObject().get("Data").getAsString());
        assertTrue(body, body.contains("\"alice\""));
        AliasAvailableCredentialsOutput output = (AliasAvailableCredentialsOutput) success[1];
        assertEquals(2, output.getGroupCredentials().get(0).getListCredentials().size());
        // The output is kept in the session, where the login's credential checks read it.
        assertEquals(output, SessionInformation.getSingleton().getAliasAvailableCredentialsOutput());
    }

    @Test
    public void theServersRefusalReachesTheViewWithItsCode() throws InterruptedException {
        // The HTTP status is still 200; the failure is only in Status NOk and the Error object.
        answer = "{\"Status\":\"NOk\",\"Error\":{\"Code\":\"NL00001\",\"Message\":\"The username or password you entered is incorrect.\"},"
                + "\"RefreshAccounts\":false}";

        presenter.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(9, null, "mallory", null));

        Object[] failed = await("onGetAliasAvailableCredentialsFailed");
        assertEquals("NL00001", ((ErrorObj) failed[2]).getCode());
        assertNull(last("onGetAliasAvailableCredentialsSuccess"));
    }

    /**
     * Up to 200 rounds 50 ms apart, about ten seconds in all; each round first runs whatever is
     * queued on Robolectric's main looper.
     */
    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] call = last(name);
            if (call != null) {
                return call;
            }
            Thread.sleep(50);
        }
        // On timeout the message lists every view method called so far, in order.
        throw new AssertionError("the view was never told " + name + "; it was told " + names());
    }

    /**
     * Scans from the end so the most recent call of that name wins; null when there is none.
     */
    private Object[] last(String name) {
        // A synchronized list must be locked by hand while iterating, since callbacks may append
        // at the same time.
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i)[0].equals(name)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        synchronized (calls) {
            for (Object[] call : calls) {
                names.add(call[0]);
            }
        }
        return names;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
