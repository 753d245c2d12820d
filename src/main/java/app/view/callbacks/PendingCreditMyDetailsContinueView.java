package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;

/**
 * Callback for the pending credit my details continue request, giving the response or the failure.
 */
public interface PendingCreditMyDetailsContinueView extends BaseView {
    /**
     * Both handlers carry the full request name, so they cannot collide with the other pending
     * credit callbacks on one class.
     */
    void onPendingCreditMyDetailsContinueFailed(String message, ErrorObj errorObj);
    void onPendingCreditMyDetailsContinueReceived(ResponsePendingCreditMyDetailsContinue responsePendingCreditMyDetailsContinue);
}
