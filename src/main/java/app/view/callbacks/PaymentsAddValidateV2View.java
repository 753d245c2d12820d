package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;

/**
 * Callback for the payments add validate v 2 request, giving the response or the failure.
 */
public interface PaymentsAddValidateV2View extends BaseView {
    /**
     * The V2 in each name keeps these handlers apart from the PaymentsAddView handlers on a shared
     * implementer.
     */
    void onPaymentsAddValidateV2Received(ResponsePaymentsAddValidateV2 response);
    void onPaymentsAddValidateV2Failed(String message, ErrorObj error);
}
