package time;

import java.util.Calendar;
import java.util.Date;

/**
 * A point in time (now, when made without arguments) that can be moved back by whole months.
 */
public class DateValue extends Date {

    public DateValue() {
        super();
    }

    public DateValue(long millis) {
        super(millis);
    }

    /**
     * Uses the default time zone. A day the target month lacks is clamped, so March 31 minus 1
     * month gives February's last day.
     */
    public DateValue minusMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        calendar.add(Calendar.MONTH, -months);
        return new DateValue(calendar.getTimeInMillis());
    }
}
