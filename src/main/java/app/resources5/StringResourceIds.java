/*
 * Two consecutive integer resource ids, kept as public static constants.
 */
package app.resources5;

public final class StringResourceIds {
    public static final int firstStringId = 2131951644;

    public static final int secondStringId = 2131951645;
}
