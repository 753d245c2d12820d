package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;

/**
 * Callback for the pending credit bureau save request, giving the response or the failure.
 */
public interface PendingCreditBureauSaveView extends BaseView {
    /**
     * The customize and questions-marketing callbacks also declare onFailure(String, ErrorObj), so
     * one implementer shares a single method across them.
     */
    void onFailure(String message, ErrorObj errorObj);
    void onPendingCreditBureauSaveSuccess(ResponsePendingCreditBureauSave responsePendingCreditBureauSave);
}
