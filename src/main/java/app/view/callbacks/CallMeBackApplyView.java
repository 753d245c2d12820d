package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;

/**
 * Callback for the call me back apply request, giving the response or the failure.
 */
public interface CallMeBackApplyView extends BaseView {
    /**
     * The shared showError signature means this failure is handled by the same body as other
     * showError callbacks.
     */
    void showError(String message, ErrorObj errorObj);
    void showCallMeBackApply(ResponseCallMeBackApply responseCallMeBackApply);
}
