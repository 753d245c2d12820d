/*
 * Maps integer codes to a message's read state, with UNKNOWN as the fallback for any code not
 * listed.
 */
package com.fensatia.sdk.smartmessage;

public enum SmartMessageStatus {

    UNREAD(0),
    READ(1),
    UNKNOWN(-1);

    private Integer value;

    SmartMessageStatus(Integer value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }

    public static SmartMessageStatus fromInteger(Integer integer) {
        for (SmartMessageStatus status : SmartMessageStatus.values()) {
            // equals is called on the argument, so a null code throws NullPointerException; for
            // example 1 gives READ, while 5 matches nothing and gives UNKNOWN.
            if (integer.equals(status.getValue())) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
