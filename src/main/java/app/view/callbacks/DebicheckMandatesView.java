package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;

/**
 * Callback for the debicheck mandates request, giving the response or the failure.
 */
public interface DebicheckMandatesView extends BaseView {
    void onDebicheckMandatesReceived(ResponseDebicheckMandates response);
    /**
     * Failure path for loading mandates. The message and the ErrorObj come as separate arguments,
     * and the implementer may use either.
     */
    void onDebicheckMandatesFailed(String message, ErrorObj errorObj);
}
