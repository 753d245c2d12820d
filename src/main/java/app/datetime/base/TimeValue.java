/*
 * Supplies instant behaviour on top of two accessors, u() and v(): comparison, equality, hashing,
 * and conversion to Date, Instant, DateTime and MutableDateTime. The before and after checks turn
 * the other instant into millis with DateTimeUtils.g and compare those against u().
 */
package app.datetime.base;

import calendar.DateConstants;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.Instant;
import org.joda.time.MutableDateTime;
import org.joda.time.ReadableInstant;

import util.EqualityUtils;

import java.util.Date;

import org.joda.convert.ToString;

public abstract class TimeValue implements ReadableInstant {

    @Override
    public Instant n0() {
        return new Instant(u());
    }

    public boolean isAfterMillis(long millis) {
        return u() > millis;
    }

    public boolean isBeforeMillis(long millis) {
        return u() < millis;
    }

    public Date toDate() {
        return new Date(u());
    }

    @Override
    public boolean e0(ReadableInstant instant) {
        long instantMillis = DateTimeUtils.g(instant);
        return isBeforeMillis(instantMillis);
    }

    @Override
    public int compareTo(ReadableInstant instant) {
        // Ordering uses only u(), so two instants with equal millis but different v() compare as 0
        // yet are not equal under equals.
        if (this == instant) {
            return 0;
        }

        long thisMillis = this.u();
        long otherMillis = instant.u();

        if (thisMillis == otherMillis) {
            return 0;
        }

        if (thisMillis < otherMillis) {
            return -1;
        }

        return 1;
    }

    @Override
    @ToString
    public String toString() {
        return org.joda.time.format.j_2.b().h(this);
    }

    public DateTime toDateTime() {
        return new DateTime(u(), getChronology());
    }

    public MutableDateTime toMutableDateTime() {
        return new MutableDateTime(this.u(), getChronology());
    }

    /**
     * Returns v().m() as a DateConstants, which the DateTime and MutableDateTime conversions pass
     * to Joda's constructors along with u().
     */
    public DateConstants getChronology() {
        return v().m();
    }

    @Override
    public boolean equals(Object readableInstant) {
        if (this == readableInstant) {
            return true;
        }

        if (!(readableInstant instanceof ReadableInstant)) {
            return false;
        }

        ReadableInstant other = (ReadableInstant) readableInstant;
        return u() == other.u() && EqualityUtils.areEqual(v(), other.v());
    }

    @Override
    public int hashCode() {
        // The 64-bit millis are folded by XORing the high half into the low half. For u() of 2^32
        // + 1 the fold gives 2^32, which casts to 0, and then v()'s hash is added.
        return (int) (u() ^ (u() >>> 32)) + v().hashCode();
    }

    public boolean isAfter(ReadableInstant instant) {
        long instantMillis = DateTimeUtils.g(instant);
        return isAfterMillis(instantMillis);
    }
}
