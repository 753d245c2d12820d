package za.co.melvono.africanbank.Constants;

public class ResultCodes {
    /**
     * Boxed Integer codes. Compare with equals(), because == on boxed Integers above 127 compares
     * references.
     */
    public static final Integer code1011 = 1011;
    public static final Integer code1012 = 1012;
    public static final Integer code1017 = 1017;
    public static final Integer code1007 = 1007;
    public static final Integer code1018 = 1018;
    public static final Integer code1020 = 1020;
    public static final Integer code1026 = 1026;
    public static final Integer code1027 = 1027;
    public static final Integer code6666 = 6666;
}
