package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;

/**
 * Callback for the debicheck poll request, giving the response or the failure.
 */
public interface DebicheckPollView extends BaseView {
    /**
     * Called with the poll response on success. Its own name keeps it apart from the other
     * debicheck callbacks.
     */
    void onDebicheckPollReceived(ResponseDebicheckPoll response);
    void onDebicheckPollFailed(String message, ErrorObj errorObj);
}
