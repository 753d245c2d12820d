package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;

/**
 * Callback for the pending credit exam transunion request, giving the response or the failure.
 */
public interface PendingCreditExamTransunionCallback extends BaseView {
    /**
     * Despite the Callback suffix, this extends BaseView like the View-named interfaces, and a
     * concrete implementer must supply both handlers.
     */
    void onPendingCreditExamTransunionLoaded(ResponsePendingCreditExamTransunion responsePendingCreditExamTransunion);
    void onPendingCreditExamTransunionFailed(String message, ErrorObj errorObj);
}
