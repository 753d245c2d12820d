/*
 * Exercises SDK signup against a local BankServer that is started for each test, with the
 * session's project endpoint pointed at it. The first test signs a service up through
 * DalsalioManager using a code from the bank state. It then checks the callback, the register
 * listener, the SDK's registered set and the bank's record, including that the stored public key
 * parses as an EC key. The second test builds a Connector by hand so it can control the online
 * flag, then feeds it codes that fail and succeed in turn.
 */
package app.dalsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.internal.Connector;
import com.fensatia.sdk.internal.DatabaseProvider;
import com.fensatia.sdk.internal.DefaultDataStores;
import com.fensatia.sdk.internal.DefaultNetwork;
import com.fensatia.sdk.internal.DeviceProfile;
import com.fensatia.sdk.internal.ListenerRegistry;
import com.fensatia.sdk.internal.SdkService;
import com.fensatia.sdk.internal.ServiceStore;
import com.fensatia.sdk.listener.RegisterListener;
import com.obledor.android.core.model.database.SessionInformation;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankState;

/**
 * Device registration through the SDK: the bank issues a signup code, the SDK signs the service up
 * with it and a key pair of its own, and keeps the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    private BankServer server;
    /**
     * Collects each signup callback's result in the order the callbacks ran: the Service on
     * success or the Error on failure.
     */
    private final List<Object> outcomes = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, which is then read back through server.port()
        // to build the endpoint.
        server = new BankServer(new BankState()).start(0);
        SessionInformation.getSingleton().setProjectEndpoint("http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void deviceRegistersWithTheBanksSignupCodeAndStaysRegistered() throws Exception {
        DalsalioManager manager = new DalsalioManager(RuntimeEnvironment.getApplication());
        final List<Service> registered = new ArrayList<>();
        manager.addRegisterListener(new RegisterListener() {
            @Override
            public void onRegister(Service service) {
                registered.add(service);
            }

            @Override
            public void onUnregister(Service service) {
            }
        });
        Service service = manager.getSdk().getService("100200300");
        assertFalse(service.isRegistered());

        BankState.DeviceSignup issued = server.state.issueSignup(server.state.findCustomer("demo"), "SERIAL-1");
        signup(service, issued.code);
        // Signup here completes asynchronously. The loop polls up to 200 times at 20 ms, about
        // four seconds, and runs queued main-looper tasks each round until a callback has landed.
        for (int i = 0; i < 200 && outcomes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Collections.singletonList((Object) service), outcomes);
        assertTrue(service.isRegistered());
        assertEquals(Collections.singletonList(service), registered);
        assertEquals(Collections.singleton(service), manager.getSdk().getRegisteredServices());
        assertTrue(issued.completed);
        assertEquals("100200300", issued.serviceId);
        // Fails the test with an exception unless the key the bank stored decodes from Base64 as
        // an X.509 EC public key.
        KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(issued.publicKey)));
    }

    @Test
    public void signupFailsWithoutAValidCodeOrData() {
        final boolean[] online = {false};
        // The two Runnable::run arguments run any task handed to them at once on the test thread,
        // so outcomes is filled before each signup call returns and no looper polling is needed.
        // The supplier returns online[0], which the test flips before the third call.
        Connector connector = new Connector(Runnable::run, Runnable::run, new DefaultNetwork(), new DeviceProfile(),
                () -> online[0], new DefaultDataStores(new ServiceStore(DatabaseProvider.open(RuntimeEnvironment.getApplication()))),
                new ListenerRegistry());
        Service service = new SdkService(connector.getServiceRecord("100200301"));
        String code = server.state.issueSignup(server.state.findCustomer("sam"), "SERIAL-2").code;

        signup(service, null);
        signup(service, code);
        online[0] = true;
        signup(service, "00000000");
        assertFalse(service.isRegistered());
        signup(service, code);
        signup(service, code);

        // Traces the five calls in order. A null code gives FIELD_NOT_SET. The issued code while
        // online[0] is false gives SDK_NO_DATA. The code 00000000 gives OPERATION_REMOTE_ERROR.
        // The issued code then succeeds, and reusing it gives OPERATION_REMOTE_ERROR.
        assertEquals(java.util.Arrays.<Object>asList(com.fensatia.sdk.Error.FIELD_NOT_SET, com.fensatia.sdk.Error.SDK_NO_DATA,
                com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR, service, com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR), outcomes);
        assertTrue(service.isRegistered());
    }

    private void signup(Service service, String code) {
        Signup signup = new Signup();
        signup.setSignupCode(code);
        service.signup(signup, new SignupCallback() {
            @Override
            public void onSuccess(Service signedUp) {
                outcomes.add(signedUp);
            }

            @Override
            public void onError(Service failed, com.fensatia.sdk.Error error) {
                outcomes.add(error);
            }
        });
    }
}
