/*
 * Each check lower-cases both sides under Locale.ROOT, so the device language can't change
 * results; null on either side gives false, and an empty query matches any non-null text.
 */
package textutil;

import java.util.Locale;

/**
 * Text matching for search filters; case is ignored.
 */
public class StringMatcher {

    public static boolean matchesPrefix(String text, String query) {
        return text != null && query != null && text.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT));
    }

    public static boolean matchesContains(String text, String query) {
        return text != null && query != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
