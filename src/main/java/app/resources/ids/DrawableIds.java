/*
 * Holds three drawable resource ids as fixed integer constants for code to reference.
 */
package app.resources.ids;

public final class DrawableIds {
    public static final int firstDrawable = 2131231367;
    public static final int secondDrawable = 2131231369;
    public static final int thirdDrawable = 2131231371;
}
