package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

/**
 * Callback for the select profile request, giving the response or the failure.
 */
public interface SelectProfileView extends BaseView {
    /**
     * The success path hands over a ResponseSelectProfile; the failure path gives the message and
     * the ErrorObj.
     */
    void onSelectProfileSuccess(ResponseSelectProfile response);
    void onSelectProfileFailed(String message, ErrorObj error);
}
