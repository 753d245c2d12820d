package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;

/**
 * Callback for the pending credit bureau move next request, giving the response or the failure.
 */
public interface PendingCreditBureauMoveNextView extends BaseView {
    /**
     * PendingCreditRejectionReasonsSaveView also declares onError(String, ErrorObj), so a class
     * implementing both has one method for both failures.
     */
    void onError(String message, ErrorObj errorObj);
    void onPendingCreditBureauMoveNextSuccess(ResponsePendingCreditBureauMoveNext responsePendingCreditBureauMoveNext);
}
