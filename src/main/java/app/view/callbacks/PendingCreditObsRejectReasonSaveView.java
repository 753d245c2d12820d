package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditObsRejectReasonSave;

/**
 * Callback for the pending credit obs reject reason save request, giving the response or the
 * failure.
 */
public interface PendingCreditObsRejectReasonSaveView extends BaseView {
    /**
     * These names stay distinct from the rejection reasons save callback, whose handlers are
     * onResponseReceived and onError.
     */
    void onPendingCreditObsRejectReasonSaveFailed(String message, ErrorObj error_obj);
    void onPendingCreditObsRejectReasonSaveReceived(ResponsePendingCreditObsRejectReasonSave response);
}
