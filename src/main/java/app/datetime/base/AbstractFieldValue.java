/*
 * Holds one int in a public volatile field and presents it as a one-slot ReadableFieldValue, where
 * h accepts only index 0. equals accepts any ReadableFieldValue and matches on the a() result and
 * h(0). compareTo orders by the int, and hashCode mixes the int with getDurationFieldType().
 */
package app.datetime.base;

import org.joda.time.DateTimeUtils;
import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;
import calendar.ReadableFieldValue;
import org.joda.time.ReadableInstant;

import java.io.Serializable;

public abstract class AbstractFieldValue implements ReadableFieldValue, Comparable<AbstractFieldValue>, Serializable {

    public volatile int value;

    public AbstractFieldValue(int value) {
        super();
        this.value = value;

    }

    /**
     * Both instants must be non-null, or IllegalArgumentException is thrown before type is
     * touched. The result then comes from the object that type.d returns, given the subtrahend's
     * u() and then the minuend's u().
     */
    public static int getDifference(ReadableInstant minuendInstant, ReadableInstant subtrahendInstant, DurationFieldType type) {
        if (minuendInstant == null || subtrahendInstant == null) {
            throw new IllegalArgumentException("ReadableInstant objects must not be null");
        }
        return type.d(DateTimeUtils.f(minuendInstant)).f(subtrahendInstant.u(), minuendInstant.u());

    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ReadableFieldValue)) {
            return false;
        }
        ReadableFieldValue other = (ReadableFieldValue) that;
        // a() results are compared by reference, so both sides must hold the very same instance.
        if (other.a() != this.a()) {
            return false;
        }
        return (other.h(0) == this.getValue());
    }

    @Override
    public int compareTo(AbstractFieldValue other) {
        // The exact runtime classes must match, so a subclass compared with its parent throws
        // ClassCastException.
        if (other.getClass() != getClass()) {
            throw new ClassCastException(getClass() + " cannot be compared to " + other.getClass());
        }

        int otherValue = other.getValue();
        int thisValue = getValue();
        if (thisValue > otherValue) {
            return 1;
        }
        if (thisValue < otherValue) {
            return -1;
        }
        return 0;
    }

    public abstract DurationFieldType getDurationFieldType();

    @Override
    public abstract PeriodType a();

    @Override
    public int h(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return getValue();
    }

    @Override
    public int hashCode() {
        int result = 459;
        result += getValue();
        // For value 2 the sum is 461, and the result is 461 * 27 plus the field type's hash.
        result = result * 27 + getDurationFieldType().hashCode();
        return result;
    }
}
