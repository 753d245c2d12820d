package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

/**
 * Callback for the activate and customize alias request, giving the response or the failure.
 */
public interface ActivateAndCustomizeAliasView extends BaseView {
    /**
     * Success gets a generic confirmation response type shared with other requests.
     */
    void onActivateAndCustomizeAliasFailed(String errorMessage, ErrorObj errorObj);
    void onActivateAndCustomizeAliasSuccess(ResponseGenericConfirmation response);
}
