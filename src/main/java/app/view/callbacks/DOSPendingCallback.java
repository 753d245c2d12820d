package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

/**
 * Callback for the DOS pending request, giving the response or the failure.
 */
public interface DOSPendingCallback extends BaseView {
    void onDOSPendingLoaded(ResponseDOSPending response);
    /**
     * Failure path for the pending request. The ErrorObj comes as its own argument beside the
     * message.
     */
    void onDOSPendingFailed(String message, ErrorObj errorObj);
}
