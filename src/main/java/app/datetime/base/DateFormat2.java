/*
 * Adds pattern formatting and date-field getters to an instant; each getter takes one field from
 * v() and reads it at u().
 */
package app.datetime.base;

import org.joda.time.ReadableDateTime;

import org.joda.convert.ToString;

public abstract class DateFormat2 extends TimeValue implements ReadableDateTime {

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }

    public String format(String formatterPattern) {
        // A null pattern gives the same text as toString. Otherwise the pattern goes to a_2.e, and
        // the object returned formats this instant.
        if (formatterPattern == null) {
            return toString();
        } else {
            return org.joda.time.format.a_2.e(formatterPattern).h(this);
        }
    }

    public int getWeekOfWeekyear() {
        return v().w().c(u());
    }

    public int getHourOfDay() {
        return v().G().c(u());
    }

    public int getYear() {
        return v().L().c(u());
    }

    public int getCenturyOfEra() {
        return v().p().c(u());
    }

    public int getYearOfCentury() {
        return v().y().c(u());
    }

    public int getYearOfEra() {
        return v().u().c(u());
    }

    public int getMonthOfYear() {
        return v().t().c(u());
    }

    public int getEra() {
        return v().e().c(u());
    }

    public int getMillisOfSecond() {
        return v().B().c(u());
    }
}
