/*
 * Holds one layout resource identifier as a compile-time constant.
 */
package app.resources3;

public final class LayoutIds {
    public static final int layoutId = 2130968830;
}
