/*
 * Stores an instant as millis plus a chronology in volatile fields, built from a converted object,
 * a long, or date-time fields. Each constructor settles the chronology and passes it through
 * checkChronology. It then passes the millis through checkInstant with that chronology and ends
 * with adjustExtremes, which reads both fields. The getters inherited from DateFormat2 read these
 * values back through u() and v().
 */
package app.datetime.base;

import org.joda.time.Chronology;
import calendar.DateConstants;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadableDateTime;

import chrono.DefaultChronology;

import convert.ConverterRegistry;
import convert.ObjectConverter;

import java.io.Serializable;

public abstract class Clock extends DateFormat2 implements ReadableDateTime, Serializable {

    public volatile long millis;
    public volatile Chronology chronology;

    public Clock() {
        this(DateTimeUtils.b(), DefaultChronology.getDefault());
    }

    /**
     * A converter is chosen for instant's runtime type and resolves the chronology from the object
     * and the zone. The millis are then read using the checked chronology.
     */
    public Clock(Object instant, DateConstants zone) {
        ObjectConverter converter = ConverterRegistry.getInstance().findConverter(instant);
        Chronology chrono = converter.resolveChronology(instant, zone);
        chrono = this.checkChronology(chrono);
        this.chronology = chrono;
        this.millis = this.checkInstant(converter.getInstantMillis(instant, chrono), chrono);
        this.adjustExtremes();
    }

    public Clock(Object instant, Chronology chronology) {
        ObjectConverter converter = ConverterRegistry.getInstance().findConverter(instant);
        this.chronology = this.checkChronology(converter.getChronology(instant, chronology));
        this.millis = this.checkInstant(converter.getInstantMillis(instant, chronology), this.chronology);
        this.adjustExtremes();
    }

    public Clock(long instant) {
        this(instant, DefaultChronology.getDefault());
    }

    public Clock(long instant, DateConstants zone) {
        this(instant, DefaultChronology.forZone(zone));
    }

    public Clock(long instant, Chronology chronology) {
        super();
        this.chronology = this.checkChronology(chronology);
        this.millis = this.checkInstant(instant, this.chronology);
        this.adjustExtremes();
    }

    public Clock(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, DateConstants zone) {
        this(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, DefaultChronology.forZone(zone));
    }

    public Clock(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, Chronology chronology) {
        super();
        this.chronology = this.checkChronology(chronology);
        // The millis come from the checked chronology's l over the seven fields, so the check has
        // to run first.
        this.millis = this.checkInstant(this.chronology.l(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond), this.chronology);
        this.adjustExtremes();
    }

    @Override
    public Chronology v() {
        return this.chronology;
    }

    public void setChronology(Chronology chronology) {
        this.chronology = this.checkChronology(chronology);
    }

    @Override
    public long u() {
        return this.millis;
    }

    public void setMillis(long instant) {
        this.millis = this.checkInstant(instant, this.chronology);
    }

    /**
     * checkChronology and checkInstant are overridable and are called from constructors, so an
     * override runs before the subclass's own field initializers. checkInstant here returns the
     * instant unchanged.
     */
    public Chronology checkChronology(Chronology chronology) {
        return DateTimeUtils.c(chronology);
    }

    public long checkInstant(long instant, Chronology chronology) {
        return instant;
    }

    public final void adjustExtremes() {
        // At exactly Long.MIN_VALUE or Long.MAX_VALUE the chronology is replaced with
        // chronology.J(). Any other millis leave it as it is.
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.J();
        }
    }
}
