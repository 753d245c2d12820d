/*
 * Appends a number and separator to a shared builder, returning all its accumulated text.
 */
package app.network.models;

public final class StringAppender {

    public static String appendAndGet(StringBuilder sb, Integer value, char separationChar) {
        sb.append(value);
        sb.append(separationChar);

        return sb.toString();
    }
}
