/*
 * Builds the validator from a registration check and a store lookup, then feeds it calls to action
 * made by action(), with ids and types chosen so that each check fails in turn, and last a stored
 * action that passes them all. The store answers only for "cta-1", so any other id counts as
 * unknown.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionType;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * A call to action is refused in a fixed order: unregistered service, unknown id, unsupported type.
 */
public class CallToActionValidatorTest {

    @Test
    public void firstFailingCheckDecidesTheError() {
        CallToAction stored = action("cta-1", CallToActionType.AUTH);
        CallToActionStore store = id -> "cta-1".equals(id) ? stored : null;

        // The service is unregistered here, and the action's id is unknown and its type null, yet
        // the error is SERVICE_UNREGISTERED, so registration is checked before the other two.
        assertEquals(Error.SERVICE_UNREGISTERED,
                new CallToActionValidator(() -> false, store).validate(action("unknown", null)));

        CallToActionValidator validator = new CallToActionValidator(() -> true, store);
        assertEquals(Error.CALL_TO_ACTION_INVALID, validator.validate(action("unknown", CallToActionType.AUTH)));
        // The id is known, so only the null type is left to fail.
        assertEquals(Error.UNSUPPORTED_CALL_TO_ACTION_TYPE, validator.validate(action("cta-1", null)));
        // A null result means the action passed every check.
        assertNull(validator.validate(stored));
    }

    private static CallToAction action(String id, CallToActionType type) {
        return (CallToAction) Proxy.newProxyInstance(CallToAction.class.getClassLoader(),
                new Class<?>[]{CallToAction.class}, (proxy, method, args) -> {
                    // Only getId and getType give the chosen values. Any other method of the proxy
                    // returns null.
                    switch (method.getName()) {
                        case "getId":
                            return id;
                        case "getType":
                            return type;
                        default:
                            return null;
                    }
                });
    }
}
