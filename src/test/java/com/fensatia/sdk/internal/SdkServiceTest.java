/*
 * Wraps a proxy ServiceDelegate in SdkService, calls signup and sendTData, and reads back what the
 * proxy wrote to calls. Equality is checked against services with new delegates whose getServiceId
 * gives the same id or another one.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A service hands the registration and data calls to its delegate; services are equal by id.
 */
public class SdkServiceTest {

    /**
     * Filled in pairs: a method name, then that call's first argument. So indexes 0 and 2 hold
     * names and indexes 1 and 3 hold arguments.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void signupAndTDataReachTheDelegate() {
        SdkService service = new SdkService(delegate("svc-1"));
        Signup signup = new Signup();
        TData tData = new TData();
        service.signup(signup, null);
        service.sendTData(tData, null);
        assertEquals(List.of("signup", "sendTData"), List.of(calls.get(0), calls.get(2)));
        // assertSame shows the delegate got the very object passed to signup.
        assertSame(signup, calls.get(1));
        assertSame(tData, calls.get(3));

        // The delegates are different proxy objects, so equality rests only on the service id they
        // report.
        assertEquals(service, new SdkService(delegate("svc-1")));
        assertNotEquals(service, new SdkService(delegate("svc-2")));
    }

    private ServiceDelegate delegate(String serviceId) {
        return (ServiceDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ServiceDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getServiceId")) {
                        return serviceId;
                    }
                    // Any method other than getServiceId is recorded. args[0] needs every such
                    // call to have at least one argument, since args is null for a method without
                    // parameters.
                    calls.add(method.getName());
                    calls.add(args[0]);
                    return null;
                });
    }
}
