package util;

import app.util.AppLog;

/**
 * The name some screens use for app.util.AppLog; the same logging calls, inherited from it.
 */
public class AppLogger extends AppLog {
}
