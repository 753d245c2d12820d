/*
 * The same two boxed values as BinaryChoice, under different field names.
 */
package za.co.melvono.africanbank.Constants;

public class BinaryOption {
    public final static Integer zeroValueAlt = 0;
    public final static Integer oneValueAlt = 1;
}
