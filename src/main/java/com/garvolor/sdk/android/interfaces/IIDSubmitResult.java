package com.garvolor.sdk.android.interfaces;

import androidx.annotation.Keep;

import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;

/**
 * Told how submitting the captured data ended: with the server's response or its error.
 */
@Keep
public interface IIDSubmitResult {

    void onSuccess(Response response);

    /**
     * Errors arrive as the server's ErrorResponse rather than as a plain message string.
     */
    void onError(ErrorResponse error);
}
