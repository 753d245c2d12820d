package com.fensatia.sdk.internal;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    public StatusCodeException(int i, java.lang.String str) {
        super(str);
        this.code = i;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String msg = StatusCodeException.class.getName() + ": " + this.code;
        java.lang.String info = getMessage();
        return info == null ? msg : msg + "; " + info;
    }

    protected final int code;
}
