package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;

/**
 * Callback for the pending credit application cancel request, giving the response or the failure.
 */
public interface PendingCreditApplicationCancelView extends BaseView {
    /**
     * Failure is declared first, and a concrete implementer must define both methods because
     * neither has a default body.
     */
    void onPendingCreditApplicationCancelFailure(String message, ErrorObj errorObj);
    void onPendingCreditApplicationCancelSuccess(ResponsePendingCreditApplicationCancel responsePendingCreditApplicationCancel);
}
