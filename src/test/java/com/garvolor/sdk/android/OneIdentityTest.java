/*
 * Drives OneIdentity under Robolectric with no server. It covers initialize's input checks, and
 * submitData and assertLiveness both before SdkContext.init and after it, when MockHandler configs
 * decide the outcome. setUp clears the statics of SdkContext, MockHandler, SessionManager and
 * LivenessState. Callbacks write each outcome to results as a string. Each assertion reads results
 * right after its call, so these paths must report before returning.
 */
package com.garvolor.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.session2.SessionManager;
import app.ui.MockHandler;

import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.interfaces.IIDInitResult;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.models.mock.IIDMockConfigs;

import core.SdkContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.core.LivenessState;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class OneIdentityTest {

    private Application app;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkContext.instance = null;
        MockHandler.setMockConfigs(null);
        SessionManager.lastResponse = null;
        LivenessState.initializing = false;
        LivenessState.livenessActive = false;
        LivenessState.submitInProgress = false;
    }

    @Test
    public void initializeRejectsAMissingTokenAndAnUnknownEnvironment() {
        IIDInitResult result = new IIDInitResult() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }
        };

        // Each call yields one error. The first has a null token, and the second has a token but
        // the environment "production" is refused.
        OneIdentity.initialize(app, "api", null, null, result);
        OneIdentity.initialize(app, "production", "client-token", null, result);

        assertEquals(List.of("Invalid token.", "Invalid environment."), results);
        // A failed initialize leaves the initializing flag down and creates no SdkContext.
        assertFalse(LivenessState.initializing);
        assertEquals(null, SdkContext.getInstance());
    }

    @Test
    public void submitNeedsAnInitializedSdkAndReportsTheMockOutcome() {
        OneIdentity.getInstance().submitData(app, submitResult());
        // Before SdkContext.init, submit fails with error code 0 and the not-initialized message.
        assertEquals("error 0: " + app.getString(R.string.idsdk_sdk_not_initialized), results.get(0));

        // SdkContext.init sets up the context directly, without initialize and its callback.
        SdkContext.init("alpha", "client-token");
        IIDMockConfigs mocks = new IIDMockConfigs();
        mocks.liveness.result = IIDMockConfigs.IIDMockResult.success;
        // Liveness is mocked to succeed but document scanning to fail, and the submit still fails,
        // so the scanning result alone can sink it.
        mocks.docScanning.result = IIDMockConfigs.IIDMockResult.error;
        MockHandler.setMockConfigs(mocks);
        OneIdentity.getInstance().submitData(app, submitResult());
        assertEquals("error 0: " + app.getString(R.string.idsdk_submit_error), results.get(1));

        // The mocks object given to MockHandler is changed in place. The success below relies on
        // MockHandler reading that same object.
        mocks.docScanning.result = IIDMockConfigs.IIDMockResult.success;
        OneIdentity.getInstance().submitData(app, submitResult());
        String requestId = OneIdentity.getInstance().getResponseID();
        assertNotNull(requestId);
        assertEquals("success " + requestId, results.get(2));
        // The submit flag is down again once the mocked submit has reported.
        assertFalse(LivenessState.submitInProgress);
    }

    @Test
    public void livenessNeedsAnInitializedSdkAndReportsTheMockOutcome() {
        OneIdentity.getInstance().assertLiveness(app, false, livenessResult());
        assertEquals(app.getString(R.string.idsdk_sdk_not_initialized), results.get(0));
        // The not-initialized path does not leave liveness marked active.
        assertFalse(LivenessState.livenessActive);

        SdkContext.init("alpha", "client-token");
        IIDMockConfigs mocks = new IIDMockConfigs();
        mocks.liveness.result = IIDMockConfigs.IIDMockResult.error;
        MockHandler.setMockConfigs(mocks);
        OneIdentity.getInstance().assertLiveness(app, false, livenessResult());
        assertEquals(app.getString(R.string.idsdk_liveness_error), results.get(1));

        mocks.liveness.result = IIDMockConfigs.IIDMockResult.success;
        OneIdentity.getInstance().assertLiveness(app, false, livenessResult());
        // Mocked success reports a null Response, so the callback writes "success null".
        assertEquals("success null", results.get(2));
        assertFalse(LivenessState.livenessActive);
    }

    private IIDSubmitResult submitResult() {
        return new IIDSubmitResult() {
            @Override
            public void onSuccess(Response response) {
                results.add("success " + response.getRequestID());
            }

            @Override
            public void onError(ErrorResponse error) {
                results.add("error " + error.getErrorCode() + ": " + error.getErrorMessage());
            }
        };
    }

    private IIDLivenessResult livenessResult() {
        return new IIDLivenessResult() {
            @Override
            public void onSuccess(Response response) {
                // The null check is needed because mocked liveness success passes no Response.
                results.add("success " + (response != null ? response.getRequestID() : null));
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }

            @Override
            public void onCancelled() {
                results.add("cancelled");
            }
        };
    }
}
