package app.util;

/**
 * The name most screens use for AppLog; the same logging calls, inherited from it.
 */
public class AppLogger extends AppLog {
}
