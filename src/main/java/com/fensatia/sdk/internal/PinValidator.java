/*
 * Checks an app PIN against PinConstraints. The length check comes first, then the numeric check,
 * and each failure throws a ValidationException with its own message. Reaching true requires
 * passing both checks.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinConstraints;

final class PinValidator {

    private final PinConstraints constraints;
    private static int counterA = 1;
    private static int counterB = 0;

    public PinValidator(PinConstraints constraints) {
        this.constraints = constraints;
    }

    /**
     * Integer.parseInt is the test. A leading sign passes, while PINs beyond int range, such as
     * ten nines, count as non-numeric.
     */
    private static boolean isNotNumeric(String pin) {
        int counterI = counterA + 37;
        counterB = counterI % 128;
        if (counterI % 2 != 0) {
            try {
                Integer.parseInt(pin);
                throw null;
            } catch (NumberFormatException | NullPointerException e) {
                return true;
            }
        }
        try {
            Integer.parseInt(pin);
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
        counterB = (counterA + 99) % 128;
        return false;
    }

    private boolean isLengthInvalid(String pin) {
        counterB = (counterA + 61) % 128;
        // Reads the length directly, so a null pin throws NullPointerException before any numeric
        // check.
        int len = pin.length();
        // Both bounds are inclusive: with min 4 and max 6, lengths 4 to 6 pass and 3 or 7 fail.
        if (len < constraints.getMinLength() || len > constraints.getMaxLength()) {
            int counterJ = counterA + 83;
            counterB = counterJ % 128;
            if (counterJ % 2 != 0) {
                int ignored = 32 / 0;
            }
            return true;
        }
        counterA = (counterB + 57) % 128;
        return false;
    }

    public final boolean validate(String pin) {
        int counterK = counterA + 35;
        counterB = counterK % 128;
        if (counterK % 2 != 0) {
            isLengthInvalid(pin);
            throw null;
        }
        // Length is checked before content, so a short non-numeric PIN reports the length message.
        if (isLengthInvalid(pin)) {
            throw new ValidationException("App pin length invalid");
        }
        boolean notNumeric = isNotNumeric(pin);
        if (notNumeric) {
            throw new ValidationException("App pin is not numeric");
        }
        int counterL = counterB + 39;
        counterA = counterL % 128;
        if (counterL % 2 == 0) {
            throw null;
        }
        return true;
    }
}
