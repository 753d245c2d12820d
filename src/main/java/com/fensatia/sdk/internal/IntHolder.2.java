package com.fensatia.sdk.internal;

public final class IntHolder {

    public int value;

}
