package formatting;

import java.util.Locale;

/**
 * Shows a card token's status as a word with a capital first letter ("active" as "Active").
 */
public class TokenStatusFormatter {

    public static String format(String status) {
        if (status == null || status.isEmpty()) {
            // Null and empty statuses come back unchanged.
            return status;
        }
        // Only the first character changes and the rest is kept, so "bLOCKED" becomes "BLOCKED".
        // Locale.ROOT keeps the result the same whatever the device language.
        return status.substring(0, 1).toUpperCase(Locale.ROOT) + status.substring(1);
    }
}
