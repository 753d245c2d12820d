/*
 * Runs AccountMandatesModel end to end against an in-process HttpServer on the loopback interface,
 * with Robolectric supplying the Android side. Each test sets the status and answer the server
 * will give, calls fetchMandates, and then checks what the server recorded and which listener
 * callback fired. The handler runs on the server's threads and the callbacks arrive on another
 * thread, so results come back through volatile fields and a CountDownLatch. Setup turns body
 * encryption on and points the session endpoint at the server's port before each test.
 */
package app.network.models2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.security.EncryptionHelper;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;

/**
 * An app model sends its request, encrypted, through NetworkService and the app's BankingApi to a server on
 * 127.0.0.1 and hands the parsed answer to its listener; an HTTP error without a body and a server
 * that cannot be reached reach the listener as the error codes BaseModel gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class, instrumentedPackages = "com.obledor.android.core.CoreApplicationClass")
public class NetworkModelsTest {

    private HttpServer server;
    /**
     * These are written by the handler thread and read by the test thread, which is why they are
     * volatile.
     */
    private volatile String requestPath;
    private volatile String requestBody;
    private volatile int status;
    private volatile String answer;

    /**
     * Set by the listener before it releases the latch; the await in fetchMandates makes the
     * values visible to the test thread.
     */
    private Response<ResponseAccountMandates> loaded;
    private ErrorObj failure;

    @Before
    public void startServer() throws IOException {
        // these tests follow a body through encryption, which the app's configuration may turn off
        ConfigData.setEncryptBodyEnabled(true);
        // Port 0 lets the system pick a free port, which is read back from getAddress when the
        // endpoint is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestPath = exchange.getRequestURI().getPath();
            requestBody = read(exchange.getRequestBody());
            byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // HttpServer treats -1 as a reply with no body; 0 here would instead start a chunked
            // body of unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            // The exchange is closed on both paths, including the one where no body stream was
            // opened.
            exchange.close();
        });
        server.start();
        SessionInformation session = SessionInformation.getSingleton();
        session.setProjectEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
    }

    @After
    public void stopServer() {
        // stop(0) shuts the server down without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Test
    public void accountMandatesAreSentAndTheParsedAnswerReachesTheListener() throws InterruptedException {
        status = 200;
        answer = "{\"Status\":\"Ok\",\"Error\":null,\"RefreshAccounts\":false,\"Result\":{\"Accounts\":"
                + "[{\"ApplicationId\":\"A-17\",\"ProductDescription\":\"Cheque\",\"AccountReference\":\"4001\"}]}}";

        fetchMandates();

        assertEquals("/private/AccountMandates", requestPath);
        // With body encryption on, the body goes out encrypted.
        String sent = EncryptionHelper.decryptBody(JsonParser.parseString(requestBody).getAsJsonObject().get("Data").getAsString());
        // The request carries the id "A-17" that fetchMandates passed, under the key
        // ApplicationID.
        assertTrue(sent, sent.contains("\"ApplicationID\":\"A-17\""));
        assertNull(failure);
        // Reading the first account's reference shows that the JSON answer was parsed into the
        // typed response.
        assertEquals("4001", loaded.body().getResponseAccountMandatesResult().getAccounts().get(0).getAccountReference());
    }

    @Test
    public void anHttpErrorWithoutBodyFailsWithTheHttpCode() throws InterruptedException {
        status = 503;
        // With no body, the failure can come only from the status.
        answer = null;

        fetchMandates();

        assertNull(loaded);
        // The HTTP status becomes the ErrorObj code, as a string.
        assertEquals("503", failure.getCode());
    }

    @Test
    public void anUnreachableServerFailsWithTheNoConnectionCode() throws IOException, InterruptedException {
        int closedPort;
        // Binding to port 0 and closing the socket straight away leaves a port with no listener,
        // so the connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Overrides the endpoint that startServer set. startServer runs again before the next
        // test, so the change does not carry over.
        SessionInformation.getSingleton().setProjectEndpoint("http://127.0.0.1:" + closedPort);

        fetchMandates();

        assertNull(loaded);
        assertNotNull(failure);
        // This is the code the listener receives when the connection itself cannot be made.
        assertEquals("1009", failure.getCode());
    }

    private void fetchMandates() throws InterruptedException {
        // One count, released by whichever callback fires.
        CountDownLatch done = new CountDownLatch(1);
        AccountMandatesModel model = new AccountMandatesModel(new AccountMandatesModel.AccountMandatesListener() {
            @Override
            public void onError(String message, ErrorObj error) {
                failure = error;
                done.countDown();
            }

            @Override
            public void onAccountMandatesLoaded(Response<ResponseAccountMandates> response) {
                loaded = response;
                done.countDown();
            }
        });
        model.fetchAccountMandates(41, false, null, new RequestAccountMandates(null, "A-17"));
        // Fails the test with "no callback" if neither listener method runs within 20 seconds.
        assertTrue("no callback", done.await(20, TimeUnit.SECONDS));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // InputStream.read returns -1 at the end of the stream, which ends the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
