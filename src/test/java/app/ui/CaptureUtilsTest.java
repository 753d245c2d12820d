/*
 * Checks how CaptureUtils.parseErrorResponse turns a server error body and an HTTP status into a
 * two-element array of message and error code, with the expected texts taken from the app's string
 * resources.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.garvolor.sdk.android.activities.manager.WalkthroughLauncher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class CaptureUtilsTest {

    @After
    public void tearDown() {
        // flowType is static, so it is reset after each test to keep the LIVENESS or SCAN value
        // set below from leaking into other tests.
        WalkthroughLauncher.flowType = WalkthroughLauncher.FlowType.NONE;
    }

    @Test
    public void serverErrorsMapToTheirMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        assertArrayEquals(new String[]{context.getString(R.string.errorToken), "TOKEN_INVALID"},
                CaptureUtils.parseErrorResponse(context, new JSONObject("{\"errors\":[{\"errorCode\":\"TOKEN_INVALID\"}]}"), 400));

        // The same 429 REQUEST_LIMIT body is expected to give a different message under LIVENESS
        // than under SCAN, so the flow type is set before each call.
        WalkthroughLauncher.flowType = WalkthroughLauncher.FlowType.LIVENESS;
        assertArrayEquals(new String[]{context.getString(R.string.LivenessAttemptsExceeded), ""},
                CaptureUtils.parseErrorResponse(context, new JSONObject("{\"errorCode\":\"REQUEST_LIMIT\"}"), 429));
        WalkthroughLauncher.flowType = WalkthroughLauncher.FlowType.SCAN;
        assertArrayEquals(new String[]{context.getString(R.string.MaxAttemptsMessage), ""},
                CaptureUtils.parseErrorResponse(context, new JSONObject("{\"errorCode\":\"REQUEST_LIMIT\"}"), 429));

        assertArrayEquals(new String[]{"Custom text", ""},
                CaptureUtils.parseErrorResponse(context, new JSONObject("{\"errorCode\":\"OTHER\",\"message\":\"Custom text\"}"), 400));
        // A null body with status 503 still yields the 503 resource message and an empty code.
        assertArrayEquals(new String[]{context.getString(R.string.resource_error_message_503), ""},
                CaptureUtils.parseErrorResponse(context, null, 503));
    }
}
