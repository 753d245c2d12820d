/*
 * Calls OperationsModel.approveOperationsBulk against a local JDK HttpServer and checks that the
 * success callback receives the server's result. The server answers every path with a fixed JSON
 * body whose Result is true. Its port, picked by the system, is written into the session singleton
 * as the project endpoint, so the model's requests go to it. The answer may arrive on another
 * thread, so the test waits up to 20 seconds on a latch that either callback counts down, then
 * checks the recorded value.
 */
package app.network.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.operation.pendingOperations.ManageBulkInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class, instrumentedPackages = "com.obledor.android.core.CoreApplicationClass")
public class OperationsModelTest {

    /**
     * Created inside the test. stopServer closes it with no delay after each test so its port and
     * handler threads do not outlive the test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aBulkApprovalReachesTheApproveListener() throws Exception {
        // Port 0 asks the system for any free port on the loopback address, and backlog 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The same answer is sent whatever the request holds. Passing the byte count to
            // sendResponseHeaders makes the response go out with a fixed Content-Length.
            byte[] bytes = "{\"Status\":\"Ok\",\"Error\":null,\"RefreshAccounts\":false,\"Result\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Reads back the port the server actually got, since 0 only asked for a free one.
        SessionInformation.getSingleton().setProjectEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));

        CountDownLatch done = new CountDownLatch(1);
        // A one-element array carries the callback's result out of the anonymous class. It is
        // Boolean rather than boolean, so it stays null if no callback ever sets it.
        Boolean[] approved = new Boolean[1];
        OperationsModel model = new OperationsModel(new OperationsModel.ApproveOperationsBulkListener() {
            @Override
            public void onApproveOperationsBulkSuccess(Response<ResponseGeneric> response) {
                approved[0] = response.body().getResult();
                done.countDown();
            }

            @Override
            public void onApproveOperationsBulkFailed(String message, ErrorObj errorObj) {
                // On failure, false is recorded and the latch released, so the assertion fails at
                // once with a value instead of waiting out the timeout.
                approved[0] = false;
                done.countDown();
            }
        });
        // A single random UUID gives the bulk request one operation id. The server never reads the
        // request, so the two nulls do not affect its answer.
        ManageBulkInput input = new ManageBulkInput(null, null, Collections.singletonList(UUID.randomUUID()));
        input.setComponentTag(14);

        model.approveOperationsBulk(null, input);

        // await returns false if neither callback ran within 20 seconds, and the assertion then
        // fails with the message shown.
        assertTrue("no answer reached the approve listener", done.await(20, TimeUnit.SECONDS));
        assertEquals(Boolean.TRUE, approved[0]);
    }
}
