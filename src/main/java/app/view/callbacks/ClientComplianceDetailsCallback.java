package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;

/**
 * Callback for the client compliance details request, giving the response or the failure.
 */
public interface ClientComplianceDetailsCallback extends BaseView {
    /**
     * Receives the client compliance details response once the request succeeds.
     */
    void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails details);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onClientComplianceDetailsFailed(String message, ErrorObj error);
}
