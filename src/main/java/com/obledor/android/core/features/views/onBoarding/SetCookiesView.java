package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

/**
 * Callback for the set cookies request, giving the response or the failure.
 */
public interface SetCookiesView extends BaseView {
    /**
     * Success carries a ResponseSetCookies from the onBoarding package; failure gives the message
     * and errorObj.
     */
    void onSetCookiesSuccess(ResponseSetCookies response);
    void onSetCookiesFailed(String message, ErrorObj errorObj);
}
