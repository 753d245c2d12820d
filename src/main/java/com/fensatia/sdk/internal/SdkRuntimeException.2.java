package com.fensatia.sdk.internal;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(java.lang.String string) {
        super(string);
    }

    public SdkRuntimeException() {
    }
}
