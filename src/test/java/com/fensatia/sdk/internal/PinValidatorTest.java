/*
 * Builds one PinValidator with bounds of 4 and 6. It checks that validate returns true for
 * accepted PINs and throws ValidationException with a given message for rejected ones.
 * assertRejected turns a normal return into a test failure.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fensatia.sdk.PinConstraints;

import org.junit.Test;

/**
 * The app PIN rules: both length bounds inclusive, digits only, length reported first.
 */
public class PinValidatorTest {

    private final PinValidator validator = new PinValidator(new PinConstraints() {
        @Override
        public int getMinLength() {
            return 4;
        }

        @Override
        public int getMaxLength() {
            return 6;
        }
    });

    @Test
    public void pinMustBeNumericWithinTheLengthBounds() {
        assertTrue(validator.validate("1234"));
        assertTrue(validator.validate("123456"));
        // Three and seven digits lie one step outside the inclusive range of 4 to 6.
        assertRejected("123", "App pin length invalid");
        assertRejected("1234567", "App pin length invalid");
        assertRejected("12a4", "App pin is not numeric");
        // "12a" is both too short and not numeric, and the length message wins.
        assertRejected("12a", "App pin length invalid");
    }

    private void assertRejected(String pin, String message) {
        try {
            validator.validate(pin);
            // fail throws an AssertionError, which the ValidationException catch below does not
            // take, so an accepted PIN fails the test.
            fail(pin + " was accepted");
        } catch (ValidationException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
