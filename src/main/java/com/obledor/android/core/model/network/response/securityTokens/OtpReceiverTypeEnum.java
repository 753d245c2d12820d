package com.obledor.android.core.model.network.response.securityTokens;

/**
 * Where a one-time code is delivered, by the delivery type id the server sends, and how much of
 * the receiver is left readable when it is shown masked.
 */
public enum OtpReceiverTypeEnum {
    PHONE(1),
    EMAIL(2),
    UNKNOWN(-1);

    /**
     * For example, 912345678 shows as *****5678.
     */
    public static final int PHONE_LAST_DIGITS_TO_SHOW_NR = 4;
    public static final int EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR = 3;
    public static final char MASK_CHAR = '*';

    private final int id;

    OtpReceiverTypeEnum(int id) {
        this.id = id;
    }

    /**
     * UNKNOWN for null or an id no type has.
     */
    public static OtpReceiverTypeEnum getReceiverTypeById(Integer id) {
        if (id != null) {
            for (OtpReceiverTypeEnum type : values()) {
                // This unboxes id, and the null check above keeps that from throwing.
                if (type.id == id) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
