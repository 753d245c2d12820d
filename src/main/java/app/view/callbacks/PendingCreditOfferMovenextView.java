package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;

/**
 * Callback for the pending credit offer movenext request, giving the response or the failure.
 */
public interface PendingCreditOfferMovenextView extends BaseView {
    /**
     * Loaded and Error differ from the offer get and save callbacks, so all three can share one
     * class without clashes.
     */
    void onPendingCreditOfferMovenextLoaded(ResponsePendingCreditActualOfferMovenext response);
    void onPendingCreditOfferMovenextError(String message, ErrorObj errorObj);
}
