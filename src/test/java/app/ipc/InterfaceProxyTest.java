/*
 * Checks that a one-way call made through InterfaceProxy reaches the wrapped InterfaceStub's
 * onTransactInternal with the same transaction code, 3, that was passed to the proxy.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceProxyTest {

    @Test
    public void aOnewayCallReachesTheStubWithTheCodeSent() throws Exception {
        // A one-element array lets the anonymous stub record the code, because inner classes can
        // only capture effectively final locals.
        final int[] received = new int[1];
        InterfaceStub stub = new InterfaceStub("app.ipc.Test") {
            @Override
            public boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
                received[0] = i;
                return true;
            }
        };
        InterfaceProxy proxy = new InterfaceProxy(stub, "app.ipc.Test");

        proxy.transactOneway(3, proxy.newRequest());

        assertEquals(3, received[0]);
    }
}
