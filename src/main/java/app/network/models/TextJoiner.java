/*
 * Appends a list and then a separator character to a caller's StringBuilder, and returns the
 * builder's whole text.
 */
package app.network.models;

import java.util.List;

public final class TextJoiner {

    public static String joinWith(StringBuilder result, List<String> params, char splitChar) {
        result.append(params);
        result.append(splitChar);
        return result.toString();
    }
}
