/*
 * Three reassignable Boolean fields, each starting true and shared process-wide.
 */
package za.co.melvono.africanbank.Constants;

public class BooleanFlags {
    public static Boolean enabledFlag = true;
    public static Boolean enabledFlagCopy = true;
    public static Boolean enabledFlagAlt = true;
}
