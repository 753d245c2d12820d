/*
 * Error type that passes an optional status string to BaseSdkError.
 */
package com.fensatia.sdk.internal;

public class SdkError extends BaseSdkError {
    public SdkError(java.lang.String status) {
        super(status);
    }

    public SdkError() {
        super();
    }
}
