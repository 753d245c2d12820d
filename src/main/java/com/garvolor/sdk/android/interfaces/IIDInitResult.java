package com.garvolor.sdk.android.interfaces;

import androidx.annotation.Keep;

/**
 * Told when the SDK has finished initialising, or why it could not.
 */
@Keep
public interface IIDInitResult {

    void onSuccess();

    /**
     * Carries, as text, the reason initialisation could not finish.
     */
    void onError(String error);
}
