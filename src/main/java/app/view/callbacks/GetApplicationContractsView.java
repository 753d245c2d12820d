package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;

/**
 * Callback for the get application contracts request, giving the response or the failure.
 */
public interface GetApplicationContractsView extends BaseView {
    void onResponseReceived(ResponseGetApplicationContracts response);
    /**
     * A dedicated failure name keeps this request's errors out of any shared onRequestFailed
     * handler.
     */
    void onApplicationContractsRequestFailed(String message, ErrorObj error);
}
