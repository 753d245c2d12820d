/*
 * Mutable holder with public fields for an error's title, detail, code, retry flag and listener.
 */
package com.fensatia.sdk.internal;

public final class ErrorDetails {
    public OtpListener listener;
    public java.lang.String title;
    public java.lang.String detail;
    public java.lang.String code;
    public boolean retryable;
}
