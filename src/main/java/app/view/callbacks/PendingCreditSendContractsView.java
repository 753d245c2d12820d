package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;

/**
 * Callback for the pending credit send contracts request, giving the response or the failure.
 */
public interface PendingCreditSendContractsView extends BaseView {
    /**
     * onRequestFailed is distinct from the 2 and 7 variants, and onResponseReceived resolves by
     * its response type.
     */
    void onResponseReceived(ResponsePendingCreditSendContracts responsePendingCreditSendContracts);
    void onRequestFailed(String code, ErrorObj errorObj);
}
