package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;

/**
 * Callback for the pending credit bureau details request, giving the response or the failure.
 */
public interface PendingCreditBureauDetailsView extends BaseView {
    /**
     * These names are distinct from the bureau save and move-next callbacks, whose failure
     * handlers are onFailure and onError.
     */
    void onPendingCreditBureauDetailsError(String message, ErrorObj errorObj);
    void onPendingCreditBureauDetailsSuccess(ResponsePendingCreditBureauDetails responsePendingCreditBureauDetails);
}
