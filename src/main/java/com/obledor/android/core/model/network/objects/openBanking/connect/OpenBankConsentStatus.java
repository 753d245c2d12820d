/*
 * Maps integer consent status codes to named constants. valueOf(Integer) scans every constant and
 * returns Unknown for a null or unmatched code; for example, 3 gives RevokedByPsu and 7 gives
 * Unknown.
 */
package com.obledor.android.core.model.network.objects.openBanking.connect;

import java.io.Serializable;

public enum OpenBankConsentStatus implements Serializable {
    Valid(1),
    Received(2),
    RevokedByPsu(3),
    Rejected(4),
    Expired(5),
    TerminatedByTpp(6),
    Unknown(-1);

    private Integer value;

    OpenBankConsentStatus(int value) {
        this.value = value;
    }

    public static OpenBankConsentStatus valueOf(Integer value) {
        if (value != null) {
            for (OpenBankConsentStatus status : values()) {
                // This uses equals rather than == because both sides are boxed Integers, and ==
                // would compare object identity.
                if (status.value.equals(value)) {
                    return status;
                }
            }
        }
        return Unknown;
    }
}
