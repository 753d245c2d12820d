package com.obledor.android.core.features.views.voiceNavigation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;

/**
 * View callbacks for voice navigation; the presenter reports each outcome through one of the
 * methods below.
 */
public interface VoiceNavigationView extends BaseView {
    /**
     * These three outcomes carry no data. Only the service failure and the success pass values to
     * the view.
     */
    void onVoiceNavigationInvalidCommand();
    void onVoiceNavigationInvalidFavourite();
    void onVoiceNavigationNoMainAccount();
    void onVoiceNavigationServiceFailed(String errorMessage, ErrorObj errorObj);
    void onVoiceNavigationSuccess(VoiceNavigationResult voiceNavigationResult);
}
