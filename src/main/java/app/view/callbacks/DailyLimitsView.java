package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;

/**
 * Callback for the daily limits request, giving the response or the failure.
 */
public interface DailyLimitsView extends BaseView {
    /**
     * Named for daily limits, so it stays separate from any generic showError in the same
     * implementing class.
     */
    void showDailyLimitsError(String message, ErrorObj error);
    void showDailyLimits(ResponseGetDailyLimits response);
}
