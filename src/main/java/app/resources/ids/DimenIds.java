/*
 * Holds two dimension resource ids as fixed integer constants for code to reference.
 */
package app.resources.ids;

public final class DimenIds {
    public static final int firstDimen = 2131165302;
    public static final int secondDimen = 2131165303;
}
