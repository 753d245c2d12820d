package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.telranix.android.Payload;

import org.junit.Test;

import bankserver.BankState;
import security.DeviceIdProvider;

/**
 * The login sends the device data collector's payload in its JSC header, and the bank keeps it
 * with the session: the collector's fields for this device (its model, the collector's version,
 * the id the collector keeps for the device).
 */
public class DevicePayloadTest extends AppTest {

    @Test
    public void loginSendsTheDevicePayload() throws Exception {
        login();
        // This takes the first session, which relies on the login having made the only one.
        BankState.Session session = server.state.sessions.values().iterator().next();
        assertTrue(String.valueOf(session.deviceData), session.deviceData != null && session.deviceData.startsWith("TF1;028;"));

        Payload payload = new Payload(session.deviceData);
        // Fields are read by position in the payload: 29 is the model and 97 the collector's
        // version.
        assertEquals(Build.MODEL, payload.get(29));
        assertEquals("8.0.1", payload.get(97));
        // the device's id, "<uuid> <creation time>" escaped as the collector escapes, is made once and kept
        assertTrue(payload.get(107), payload.get(107).matches("[0-9a-f-]{36}%20[0-9]+"));
        // A payload made afresh carries the same id, so the id is kept and not made again per
        // call.
        assertEquals(payload.get(107), new Payload(DeviceIdProvider.getPayload(driver.current())).get(107));
    }
}
