package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;

/**
 * Callback for the daily limits update request, giving the response or the failure.
 */
public interface DailyLimitsUpdateCallback extends BaseView {
    void onDailyLimitsUpdateFailed(String message, ErrorObj errorObj);
    /**
     * Success path for an update. It is named apart from DailyLimitsView's showDailyLimits, so
     * reading and updating report through different methods.
     */
    void onDailyLimitsUpdated(ResponseUpdateDailyLimits responseUpdateDailyLimits);
}
