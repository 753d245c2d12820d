package com.fensatia.sdk.internal;

public interface ExtendedCallToActionService extends CallToActionService {}
