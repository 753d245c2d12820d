package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;

/**
 * Callback for the client contact details request, giving the response or the failure.
 */
public interface ClientContactDetailsCallback extends BaseView {
    /**
     * Receives the contact details list response for the client number once the request succeeds.
     */
    void onClientContactDetailsLoaded(ResponseComplianceClientContactDetailsByClientNumberList responseComplianceClientContactDetailsByClientNumberList);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onClientContactDetailsFailed(String message, ErrorObj errorObj);
}
