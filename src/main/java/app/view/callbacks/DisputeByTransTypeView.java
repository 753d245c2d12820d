package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;

/**
 * Callback for the dispute by trans type request, giving the response or the failure.
 */
public interface DisputeByTransTypeView extends BaseView {
    void onResponseReceived(ResponseDisputeByTransType response);
    /**
     * Same onRequestFailed signature as several document callbacks, so a class implementing more
     * than one shares this handler.
     */
    void onRequestFailed(String errorMessage, ErrorObj error);
}
