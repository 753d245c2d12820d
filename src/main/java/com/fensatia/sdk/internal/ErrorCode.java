package com.fensatia.sdk.internal;

/**
 * Error codes with their message formats.
 */
public final class ErrorCode {
    private static int seed = 1;

    private ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final static ErrorCode NONE = new ErrorCode(0, null);

    public final static ErrorCode EMPTY = new ErrorCode(1, "");

    /**
     * Something was not found
     */
    public final static ErrorCode NOT_FOUND = new ErrorCode(5, "%s not found");

    /**
     * Invalid attribute value
     */
    public final static ErrorCode INVALID_ATTRIBUTE = new ErrorCode(1000, "Invalid value given for attribute '%s'");

    /**
     * Invalid {@code algorithm} value was given
     */
    public final static ErrorCode INVALID_ALGORITHM = new ErrorCode(1001, "Invalid value '%s' given for attribute 'algorithm'");

    /**
     * Invalid {@code key_size} value was given
     */
    public final static ErrorCode INVALID_KEY_SIZE = new ErrorCode(1002, "Invalid value '%d' given for attribute 'key_size'");

    /**
     * Invalid {@code signature_algorithm} value was given
     */
    public final static ErrorCode INVALID_SIGNATURE_ALGORITHM = new ErrorCode(1003, "Invalid value '%s' given for attribute 'signature_algorithm'");

    /**
     * Error code
     */
    public final int code;

    /**
     * Error message
     */
    public final String message;

    private static int derived = (seed + 23) % 128;
}
