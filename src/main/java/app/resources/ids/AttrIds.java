/*
 * Holds three attribute resource ids as fixed integer constants for code to reference.
 */
package app.resources.ids;

public final class AttrIds {
    public static final int firstAttr = 2130968630;
    public static final int secondAttr = 2130969389;
    public static final int thirdAttr = 2130969694;
}
