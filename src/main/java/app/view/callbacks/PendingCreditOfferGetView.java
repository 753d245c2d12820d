package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

/**
 * Callback for the pending credit offer get request, giving the response or the failure.
 */
public interface PendingCreditOfferGetView extends BaseView {
    /**
     * Received and Failed differ from the offer save names, so get and save outcomes stay separate
     * on one implementer.
     */
    void onPendingCreditOfferGetReceived(ResponsePendingCreditOfferGet response);
    void onPendingCreditOfferGetFailed(String error, ErrorObj error_obj);
}
