package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;

/**
 * Callback for the update daily limits auth request, giving the response or the failure.
 */
public interface UpdateDailyLimitsAuthCallback extends BaseView {
    void onDailyLimitsAuthUpdated(ResponseUpdateDailyLimitsAuth response);
    /**
     * The failure method receives the message, then the ErrorObj; the auth response goes to the
     * updated method, not here.
     */
    void onDailyLimitsAuthUpdateFailed(String message, ErrorObj error);
}
