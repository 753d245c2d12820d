package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Receives call-to-action events. Errors arrive together with the affected call to action.
 */
public interface CallToActionListener {

    void onCallToAction(@NotNull com.fensatia.sdk.callstoaction.CallToAction callToAction);

    void onCallToActionError(@NotNull com.fensatia.sdk.callstoaction.CallToAction callToAction, @NotNull com.fensatia.sdk.Error error);

}
