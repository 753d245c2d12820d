package calendar;

import app.util.DayUtils;

/**
 * Dates of the current session.
 */
public class SessionDates {

    /**
     * Today's date on the server's clock (the session's server date plus the time since the
     * session started), as yyyy-MM-dd.
     */
    public static String getSessionDate() {
        // MM is the month here; a lower-case mm would give minutes.
        return DayUtils.getServerDate().toString("yyyy-MM-dd");
    }
}
