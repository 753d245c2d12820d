/*
 * Runs the SDK under Robolectric against an IdentityServer started on a free port. setUp points
 * SdkContext at that server and clears the statics of SdkContext, SessionManager, MockHandler and
 * LivenessState, so each test starts uninitialized. Callbacks append strings to results, and await
 * pumps the main looper until enough have arrived. One test initializes and then submits with
 * nothing captured. The other starts liveness from a host activity, builds LivenessActivity
 * itself, and checks what the server recorded.
 */
package com.garvolor.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.session2.SessionManager;
import app.ui.MockHandler;

import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.activities.liveness.LivenessActivity;
import com.garvolor.sdk.android.interfaces.IIDInitResult;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.models.IIDSupportedCountry;

import core.SdkContext;

import identityserver.IdentityServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.LivenessState;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class IdentityServiceTest {

    /**
     * The same token goes to initialize and serves as the key into server.clients when the test
     * reads back the server's state.
     */
    private static final String TOKEN = "0123456789abcdef-0123456789ABCDEF";

    private IdentityServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.base then carries the address the
        // SDK must use.
        server = new IdentityServer(0);
        server.start();
        // These statics outlive a test in the same JVM, so setting them to null keeps one test's
        // session and liveness flags from leaking into the next.
        SdkContext.instance = null;
        SdkContext.serviceUrl = server.base;
        SessionManager.instance = null;
        SessionManager.lastResponse = null;
        MockHandler.setMockConfigs(null);
        LivenessState.initializing = false;
        LivenessState.submitInProgress = false;
        LivenessState.livenessActive = false;
    }

    @After
    public void tearDown() {
        SdkContext.serviceUrl = null;
        server.stop();
    }

    @Test
    public void initializeReadsTheConfigurationsAndASubmissionWantsACapture() {
        Application app = RuntimeEnvironment.getApplication();

        OneIdentity.initialize(app, "alpha", TOKEN, null, new IIDInitResult() {
            @Override
            public void onSuccess() {
                results.add("initialized");
            }

            @Override
            public void onError(String error) {
                results.add("init error: " + error);
            }
        });
        // initialize reports through its callback later, so the test waits for either callback
        // before reading results.
        await(1);
        assertEquals("initialized", results.get(0));
        // The count of 3 is read from the configuration SdkContext holds after initializing
        // against the server.
        assertEquals(3, SdkContext.getInstance().getConfig().getLivenessAttempts());
        List<IIDSupportedCountry> countries = OneIdentity.getInstance().getSupportedCountries();
        assertEquals("ZA", countries.get(0).code);
        assertEquals("Smart ID card", OneIdentity.getInstance().getSupportedDocuments(countries.get(0)).get(0).name);

        OneIdentity.getInstance().submitData(app, new IIDSubmitResult() {
            @Override
            public void onSuccess(Response response) {
                results.add("submitted " + response.getRequestID());
            }

            @Override
            public void onError(ErrorResponse error) {
                results.add("submit error: " + error.getErrorMessage());
            }
        });
        // This waits for a second result, from either submit callback.
        await(2);
        // nothing was captured in this session
        assertEquals("submit error: " + app.getString(R.string.errorLiveness), results.get(1));
    }

    @Test
    public void livenessGetsItsTokenAndTheCapturePassesAndIsSubmitted() {
        Application app = RuntimeEnvironment.getApplication();
        OneIdentity.initialize(app, "alpha", TOKEN, null, new IIDInitResult() {
            @Override
            public void onSuccess() {
                results.add("initialized");
            }

            @Override
            public void onError(String error) {
                results.add("init error: " + error);
            }
        });
        await(1);
        assertEquals("initialized", results.get(0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OneIdentity.getInstance().assertLiveness(host, false, new IIDLivenessResult() {
            @Override
            public void onSuccess(Response response) {
                results.add("passed " + response.getRequestID());
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }

            @Override
            public void onCancelled() {
                results.add("cancelled");
            }
        });
        // Robolectric records the started intent instead of launching it. The test checks that the
        // intent targets LivenessActivity and then builds that activity itself.
        assertEquals(LivenessActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The activity is built after assertLiveness, so it runs within the liveness flow that
        // call has just begun. setup() drives it through create, start and resume.
        LivenessActivity activity = Robolectric.buildActivity(LivenessActivity.class).setup().get();
        await(2);

        // The request id handed to onSuccess matches the one the server stored for this token.
        assertEquals("passed " + server.clients.get(TOKEN).requestId, results.get(1));
        assertTrue(server.verified(TOKEN));
        // Exactly one liveness token was issued to this client during the capture.
        assertEquals(1, server.clients.get(TOKEN).livenessTokens.size());
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls for up to 10 seconds of wall time and returns when count results exist or time runs
     * out. It does not fail by itself, so a timeout shows up as a failed assertion or an
     * out-of-range get afterwards.
     */
    private void await(int count) {
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            // the liveness capture takes its time on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and polling goes on until the count or the deadline
                // is reached.
                Thread.currentThread().interrupt();
            }
        }
    }
}
