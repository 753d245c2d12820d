package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;

/**
 * Callback for the funeral insurance policy summary request, giving the response or the failure.
 */
public interface FuneralInsurancePolicySummaryCallback extends BaseView {
    /**
     * Success path. It is separate from FuneralSummaryView's methods, so a class implementing both
     * receives the two summaries apart.
     */
    void onFuneralInsurancePolicySummaryLoaded(ResponseFuneralInsurancePolicySummary summary);
    void onFuneralInsurancePolicySummaryFailed(String message, ErrorObj error);
}
