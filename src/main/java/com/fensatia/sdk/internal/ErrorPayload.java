/*
 * Mutable holder for an error: id, token and type strings, plus a Detail with code, message and a
 * numeric status.
 */
package com.fensatia.sdk.internal;

public final class ErrorPayload {
    public java.lang.String id;
    public Detail detail;
    public java.lang.String token;
    public java.lang.String type;

    public final static class Detail {
        public java.lang.String code;
        public java.lang.String message;
        public int status;
    }
}
