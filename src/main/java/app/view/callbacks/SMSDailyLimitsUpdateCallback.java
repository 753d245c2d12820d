package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;

/**
 * Callback for the SMS daily limits update request, giving the response or the failure.
 */
public interface SMSDailyLimitsUpdateCallback extends BaseView {
    /**
     * Kept apart from SmsDailyLimitsRetrieveView: update and retrieve use different response types
     * and method names.
     */
    void onSMSDailyLimitsUpdated(ResponseSMSDailyLimitsUpdate response);
    void onSMSDailyLimitsUpdateFailed(String message, ErrorObj errorObj);
}
