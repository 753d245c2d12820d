package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;

import org.jetbrains.annotations.NotNull;

/**
 * Callback receiving each non-null call to action. Errors arrive together with the affected call
 * to action.
 */
public interface CallToActionListener {
    void onCallToAction(@NotNull CallToAction callToAction);

    void onCallToActionError(@NotNull CallToAction callToAction, @NotNull com.fensatia.sdk.Error error);
}
