/*
 * Boxed Integer constants 0 and 1, both inside the Integer cache.
 */
package za.co.melvono.africanbank.Constants;

public class BinaryChoice {
    public final static Integer zeroValue = 0;
    public final static Integer oneValue = 1;
}
