package com.fensatia.sdk.internal;

public interface BuildConfig extends CallToActionService {
}
