/*
 * Checks how two Payloads merge field by field and how values set are escaped for a script to
 * unescape.
 */
package com.telranix.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayloadTest {

    @Test
    public void combineMergesStatusCodesAndPrefersFilledFields() {
        Payload left = new Payload();
        left.set(29, "Pixel");
        left.set(103, "101/105");
        left.set(118, "left-sum");
        Payload sent = new Payload();
        sent.set(1, "030");
        sent.set(29, "ignored");
        sent.set(31, "Linux armv8l");
        sent.set(103, "105/110");
        sent.set(118, "right-sum");
        // The right payload is parsed from the other's string form, so the merge also covers
        // fields that survive that round trip.
        Payload right = new Payload(sent.toString());

        Payload combined = Payload.combine(left, right);

        // A field filled on one side only is kept, left's value wins where both are filled, and
        // the slash lists 101/105 and 105/110 join with the shared 105 once.
        assertEquals("030", combined.get(1));
        assertEquals("Pixel", combined.get(29));
        assertEquals("Linux armv8l", combined.get(31));
        assertEquals("101/105/110", combined.get(103));
        assertEquals("left-sum", combined.get(combined.size() - 1));
    }

    @Test
    public void setIfEmptyEscapesForScriptAndKeepsFilledFields() {
        Payload payload = new Payload();
        payload.setIfEmpty(32, "en ZA;\u20ac");
        // Field 32 is already filled, so this value is dropped.
        payload.setIfEmpty(32, "other");
        // An index past the fields is ignored rather than thrown on.
        payload.setIfEmpty(500, "ignored");

        // The space, the semicolon and the non-Latin-1 character become %20, %3B and %u20AC, which
        // javascriptUnescape turns back.
        assertEquals("en%20ZA%3B%u20AC", payload.get(32));
        assertEquals("en ZA;\u20ac", CollectorUtils.javascriptUnescape(payload.get(32)));
    }
}
