package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;

/**
 * Callback for the pending credit client transunion request, giving the response or the failure.
 */
public interface PendingCreditClientTransunionView extends BaseView {
    /**
     * Failed and Success differ from the exam transunion callback's Failed and Loaded, so they
     * stay distinct on one class.
     */
    void onPendingCreditClientTransunionFailed(String message, ErrorObj errorObj);
    void onPendingCreditClientTransunionSuccess(ResponsePendingCreditClientTransunion responsePendingCreditClientTransunion);
}
