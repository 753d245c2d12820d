package za.co.melvono.africanbank.Constants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class AmountConstants {
    /**
     * BigDecimal is built from strings, so the scale is exact: both values have scale 0. equals()
     * also compares scale, so "10.00" is not equal to tenAmount, while compareTo() says they are
     * equal.
     */
    public final static BigDecimal zeroAmount = new BigDecimal("0");
    public final static BigDecimal tenAmount = new BigDecimal("10");
    /**
     * An amount must be at least minimumAmount; what stays on an account must not go below
     * minimumBalance.
     */
    public final static BigDecimal minimumAmount = new BigDecimal("0.01");
    public final static BigDecimal minimumBalance = zeroAmount;
    public final static BigDecimal MINIMUM_BALANCE = zeroAmount;

    public static class IfdCodes {
        /**
         * The codes are listed in ascending order of their numeric suffix. The list is a mutable
         * ArrayList copy.
         */
        public final static ArrayList<String> ifdCodes = new ArrayList<>(
                Arrays.asList("IFD03", "IFD06", "IFD12", "IFD24", "IFD60"));
    }
}
