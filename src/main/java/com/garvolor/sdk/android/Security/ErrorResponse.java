/*
 * Immutable holder for a failed response: the constructor stores a numeric code, a message and an
 * extras string, and the three getters hand them back unchanged.
 */
package com.garvolor.sdk.android.Security;

import androidx.annotation.Keep;

/**
 * Error response data class to encapsulate the failure response received back
 */
@Keep
public class ErrorResponse {
    private int errorCode;
    private String errorMessage;
    private String extras;

    public ErrorResponse(int code, String message, String extras) {
        this.errorCode = code;
        this.errorMessage = message;
        this.extras = extras;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExtras() {
        return extras;
    }

}
