package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;

/**
 * Callback for the investments contracting request, giving the response or the failure.
 */
public interface InvestmentsContractingCallback extends BaseView {
    /**
     * Both names carry the Contracting request, so they do not clash with other investment
     * callbacks.
     */
    void onInvestmentsContractingLoaded(ResponseInvestmentsContracting response);
    void onInvestmentsContractingFailed(String message, ErrorObj error);
}
