package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;

/**
 * Callback for the pending additional details save request, giving the response or the failure.
 */
public interface PendingAdditionalDetailsSaveView extends BaseView {
    /**
     * This uses the Failure suffix where the get view uses Error, so the two handlers never merge
     * on one class.
     */
    void onPendingAdditionalDetailsSaveFailure(String message, ErrorObj errorObj);
    void onPendingAdditionalDetailsSaveLoaded(ResponsePendingAdditionalDetailsSave responsePendingAdditionalDetailsSave);
}
