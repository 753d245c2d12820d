package com.garvolor.sdk.android.interfaces;

import androidx.annotation.Keep;

import com.garvolor.sdk.android.Security.Response;

/**
 * Told how a liveness check ended: with the server's response, an error, or cancelled by the user.
 */
@Keep
public interface IIDLivenessResult {

    void onSuccess(Response response);

    void onError(String error);

    /**
     * Reported when the user cancels; it carries neither a response nor an error.
     */
    void onCancelled();
}
