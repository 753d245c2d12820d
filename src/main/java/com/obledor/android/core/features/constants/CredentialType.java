package com.obledor.android.core.features.constants;

/**
 * Kinds of credential a user signs in or authorizes with, each with the access code type id the
 * server uses for it. SessionInformation stores the ordinal, so new kinds go at the end.
 */
public enum CredentialType {
    /**
     * Constants are not in type-id order, so look kinds up by id, never by position.
     */
    PASSWORD(2),
    PIN(1),
    OTP(21),
    HARD_TOKEN(22),
    MATRIX_CARD(29),
    SMS_TOKEN_AND_MATRIX_CARD(30),
    FINGERPRINT(40),
    DEVICE_AUTHENTICATION(41),
    NOT_REQUIRED_AUTHENTICATION(0),
    UNKNOWN_AUTHENTICATION_TYPE(-1);

    private final int typeId;

    CredentialType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * The kind with the given access code type id; UNKNOWN_AUTHENTICATION_TYPE for null or an
     * id no kind has.
     */
    public static CredentialType getCredentialType(Integer typeId) {
        if (typeId != null) {
            for (CredentialType type : values()) {
                // Compares the unboxed id. The first kind with a matching id wins.
                if (type.typeId == typeId) {
                    return type;
                }
            }
        }
        // For example, getCredentialType(29) gives MATRIX_CARD, while getCredentialType(5) falls
        // through to here.
        return UNKNOWN_AUTHENTICATION_TYPE;
    }
}
