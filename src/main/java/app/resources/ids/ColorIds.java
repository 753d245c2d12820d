/*
 * Holds two color resource ids as fixed integer constants for code to reference.
 */
package app.resources.ids;

public final class ColorIds {
    public static final int firstColor = 2131099731;
    public static final int secondColor = 2131099732;
}
