/*
 * Appends a Boolean and a delimiter to a caller's builder and returns its whole content.
 */
package app.network.models;

public final class StringBuilderUtils {

    public static String appendChars(StringBuilder builder,
                                     Boolean value,
                                     char delimiter) {
        builder.append(value);
        builder.append(delimiter);
        // For example, a builder holding "a;" given true and ';' returns "a;true;".
        return builder.toString();
    }
}
