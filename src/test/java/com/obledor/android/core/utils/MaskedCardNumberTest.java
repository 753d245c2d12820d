/*
 * Checks that a card number has every character but its last four turned into an asterisk, keeping
 * its length, while four or fewer characters, or null, come back unchanged.
 */
package com.obledor.android.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Card numbers shown on the card screens keep only their last four digits.
 */
public class MaskedCardNumberTest {

    @Test
    public void masksAllButTheLastFourDigits() {
        assertEquals("************1234", FormatterClass.formatStringToMaskedCardNumber("4000123412341234"));
        // Five digits leave one asterisk before 6789.
        assertEquals("*6789", FormatterClass.formatStringToMaskedCardNumber("56789"));
    }

    @Test
    public void leavesShortAndMissingNumbersAsGiven() {
        assertEquals("1234", FormatterClass.formatStringToMaskedCardNumber("1234"));
        assertNull(FormatterClass.formatStringToMaskedCardNumber(null));
    }
}
