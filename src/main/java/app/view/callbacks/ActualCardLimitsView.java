package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;

/**
 * Callback for the actual card limits request, giving the response or the failure.
 */
public interface ActualCardLimitsView extends BaseView {
    /**
     * Both methods are abstract, so an implementing screen must handle both the limits and the
     * failure.
     */
    void onActualCardLimitsFailed(String message, ErrorObj error);
    void onActualCardLimits(ResponseActualCardLimits limits);
}
