package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;

/**
 * Callback for the pending credit rejection reasons get request, giving the response or the
 * failure.
 */
public interface PendingCreditRejectionReasonsGetView extends BaseView {
    /**
     * The failure handler's name drops Get, and it does not clash with the onError declared in the
     * save callback.
     */
    void onPendingCreditRejectionReasonsGet(ResponsePendingCreditRejectionReasonsGet response);
    void onPendingCreditRejectionReasonsFailure(String code, ErrorObj errorObj);
}
