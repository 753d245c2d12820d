package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;

/**
 * Callback for the pending credit rejection reasons save request, giving the response or the
 * failure.
 */
public interface PendingCreditRejectionReasonsSaveView extends BaseView {
    /**
     * onResponseReceived is overloaded across several callbacks by response type, while onError
     * here shares one method with the bureau move-next callback.
     */
    void onResponseReceived(ResponsePendingCreditRejectionReasonsSave responsePendingCreditRejectionReasonsSave);
    void onError(String code, ErrorObj errorObj);
}
