package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;

/**
 * Callback for the pending credit recalculate request, giving the response or the failure.
 */
public interface PendingCreditRecalculateView extends BaseView {
    /**
     * The failure name omits Credit, so implementers must match onPendingRecalculateFailure
     * exactly as written.
     */
    void onPendingCreditRecalculate(ResponsePendingCreditRecalculate response);
    void onPendingRecalculateFailure(String error, ErrorObj error_obj);
}
