/*
 * Holds one string resource identifier as a compile-time constant.
 */
package app.resources3;

public final class StringIds {
    public static final int stringId = 2132083005;
}
