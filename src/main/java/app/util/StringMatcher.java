package app.util;

import java.util.Locale;

/**
 * Search-box matching of names: matches finds the filter anywhere in the text regardless of case;
 * matchesLoosely also ignores everything but letters and digits, so "ann marie" finds
 * "Ann-Marie". A null text or filter matches nothing.
 */
public final class StringMatcher {

    private StringMatcher() {
    }

    public static boolean matches(String text, String filter) {
        if (text == null || filter == null) {
            return false;
        }
        // Locale.ROOT keeps case folding the same whatever the device locale is.
        return text.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT));
    }

    public static boolean matchesLoosely(String text, String filter) {
        if (text == null || filter == null) {
            return false;
        }
        String loose = lettersAndDigits(filter);
        // A filter with no letters or digits, such as "" or "--", matches nothing here, though
        // matches accepts "" for any text.
        return !loose.isEmpty() && lettersAndDigits(text).contains(loose);
    }

    /**
     * Example: "Ann-Marie" gives "annmarie".
     */
    private static String lettersAndDigits(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out.append(Character.toLowerCase(c));
            }
        }
        return out.toString();
    }
}
