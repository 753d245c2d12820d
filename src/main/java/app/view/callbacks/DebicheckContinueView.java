package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;

/**
 * Callback for the debicheck continue request, giving the response or the failure.
 */
public interface DebicheckContinueView extends BaseView {
    void onDebicheckContinueFailed(String message, ErrorObj errorObj);
    /**
     * Success path. It is named apart from the back callback, so one class can implement both
     * without the handlers merging.
     */
    void onDebicheckContinueReceived(ResponseDebicheckContinue response);
}
