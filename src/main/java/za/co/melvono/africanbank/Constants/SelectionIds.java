/*
 * Two shared, final boxed Integer ids, 1 and 2.
 */
package za.co.melvono.africanbank.Constants;

public class SelectionIds {
    public static final Integer firstId = 1;
    public static final Integer secondId = 2;
}
