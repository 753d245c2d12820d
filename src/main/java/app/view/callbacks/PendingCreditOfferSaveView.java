package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;

/**
 * Callback for the pending credit offer save request, giving the response or the failure.
 */
public interface PendingCreditOfferSaveView extends BaseView {
    /**
     * Failure is declared first, and any concrete implementer must supply both handlers because
     * neither has a default body.
     */
    void onPendingCreditOfferSaveFailed(String error, ErrorObj error_obj);
    void onPendingCreditOfferSaveReceived(ResponsePendingCreditOfferSave response);
}
