package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;

/**
 * Callback for the funeral summary request, giving the response or the failure.
 */
public interface FuneralSummaryView extends BaseView {
    void onFuneralSummaryReceived(ResponseFuneralSummary response);
    /**
     * Failure path. It is distinct from the policy summary callback's failure method, so the two
     * summaries fail separately.
     */
    void onFuneralSummaryFailed(String message, ErrorObj error);
}
