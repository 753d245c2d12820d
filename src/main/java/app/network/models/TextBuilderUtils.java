/*
 * Appends an int and then a char to the given builder, which keeps them, and returns the builder's
 * full text.
 */
package app.network.models;

public final class TextBuilderUtils {
    public static String appendAndToString(StringBuilder sbTmp, int dayOfMonth, char endOfStringChar){
        sbTmp.append(dayOfMonth);
        sbTmp.append(endOfStringChar);
        return sbTmp.toString();
    }
}
