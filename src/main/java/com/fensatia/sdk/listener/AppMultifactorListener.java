/*
 * Hands an AppMultifactor request to the app, with a callback for the app's answer.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.AppMultifactor;
import com.fensatia.sdk.callback.AppMultifactorCallback;

public interface AppMultifactorListener {

    void onAppMultifactor(AppMultifactor appMultifactor, AppMultifactorCallback callback);

}
