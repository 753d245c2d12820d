package com.obledor.android.core.features.views.watchSettings;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callback for the watch settings request, giving the response or the failure.
 */
public interface WatchSettingsView extends BaseView {
    /**
     * Success carries no payload. Only the failure passes a message and an error object.
     */
    void onSetWatchEnabledSuccess();

    void onSetWatchEnabledFailed(String msg, ErrorObj errorObj);
}
