/*
 * Serves canned JSON from a JDK HttpServer on the loopback address and points the session's
 * project endpoint at it. Each test sets reply, then calls selectProfile(), which blocks on a
 * latch until either listener callback fires and stores its arguments in fields. The handler
 * records each request path in paths, and the tests assert on these fields after each call.
 */
package com.obledor.android.core.features.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.models.SelectProfileModel;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.R;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Selecting a profile goes through the core as the app uses it: NetworkService builds the client
 * for the project endpoint, BankingApi makes the call, and BaseModel turns the server's envelope
 * into the model's callbacks. The server is a local one on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class SelectProfileEnvelopeTest {

    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile String reply;
    private final List<String> paths = new ArrayList<>();

    private Response<ResponseSelectProfile> success;
    private String failureMessage;
    private ErrorObj failure;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port. A backlog of 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the UTF-8 byte count of the body, which can differ from its char
            // count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The session is a singleton that survives between tests, so each setUp rewrites the
        // endpoint with this run's port.
        SessionInformation session = SessionInformation.getSingleton();
        session.setProjectEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges in progress.
        server.stop(0);
    }

    private void selectProfile() throws InterruptedException {
        // Whichever callback runs counts the latch down once, and selectProfile waits on it.
        CountDownLatch done = new CountDownLatch(1);
        SelectProfileModel model = new SelectProfileModel(new SelectProfileModel.SelectProfileListener() {
            @Override
            public void onSelectProfileSuccess(Response<ResponseSelectProfile> response) {
                success = response;
                done.countDown();
            }

            @Override
            public void onSelectProfileFailed(String message, ErrorObj error) {
                failureMessage = message;
                failure = error;
                done.countDown();
            }
        });
        UserProfile profile = new UserProfile(null, null, null, null, null, null, null, null, null, 1234, null, "C1", "CD1", "Thandi", null,
                null, null, null, null, null, null, null);
        // 7 is the task id that existPendingTasks checks once a callback has fired.
        model.selectProfile(new SelectProfileInput(7, null, profile), false);
        // Waits at most 20 seconds, and a false return fails with "no callback".
        assertTrue("no callback", done.await(20, TimeUnit.SECONDS));
        // The request of task 7 must have left the pending set whatever the outcome.
        assertFalse("task still pending", BaseModel.existPendingTasks(7));
    }

    @Test
    public void okEnvelopeReachesSuccessAndUpdatesTheSession() throws InterruptedException {
        reply = "{\"Status\":\"Ok\",\"Error\":null,\"RefreshAccounts\":false,"
                + "\"Result\":{\"Name\":\"Thandi\",\"UserType\":{\"IsCorporate\":true},\"ConfigIds\":[3,5]}}";

        selectProfile();

        // the app may send it to its overridden path (public/custom/selectProfile)
        assertTrue(paths.get(0), paths.get(0).endsWith("/selectProfile"));
        assertNull(failure);
        assertNotNull(success);
        assertEquals("Thandi", success.body().getResult().getName());
        // IsCorporate and the two ConfigIds in the Ok result are copied into the session
        // singleton.
        assertTrue(SessionInformation.getSingleton().getIsCorporate());
        assertEquals(2, SessionInformation.getSingleton().getConfigsIds().size());
    }

    @Test
    public void nokEnvelopeReachesFailureWithTheServerError() throws InterruptedException {
        reply = "{\"Status\":\"NOk\",\"Error\":{\"Code\":\"APP:17\",\"Message\":\"This profile is blocked\",\"VisibleToHuman\":true}}";

        selectProfile();

        assertNull(success);
        // The code comes from Error.Code. The message is the server's own because VisibleToHuman
        // is true.
        assertEquals("APP:17", failure.getCode());
        assertEquals("This profile is blocked", failureMessage);
    }

    @Test
    public void errorsNotMeantForPeopleAndOkWithoutResultGiveTheGenericMessage() throws InterruptedException {
        String generic = CoreApplicationClass.getInstance().getString(R.string.error_generic_server_error_message);

        // This error has no VisibleToHuman field: its code still reaches the listener, but its
        // message is replaced by the generic one.
        reply = "{\"Status\":\"NOk\",\"Error\":{\"Code\":\"COR:91\",\"Message\":\"NullReferenceException at line 12\"}}";
        selectProfile();
        assertEquals("COR:91", failure.getCode());
        // failure and failureMessage are overwritten by the next call in this same test.
        assertEquals(generic, failureMessage);

        reply = "{\"Status\":\"Ok\",\"Error\":null,\"RefreshAccounts\":false,\"Result\":null}";
        selectProfile();
        // An Ok envelope with a null Result is still reported as a failure, with the code "8".
        assertEquals("8", failure.getCode());
        assertEquals(generic, failureMessage);
    }
}
