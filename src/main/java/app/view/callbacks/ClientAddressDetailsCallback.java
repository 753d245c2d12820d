package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;

/**
 * Callback for the client address details request, giving the response or the failure.
 */
public interface ClientAddressDetailsCallback extends BaseView {
    /**
     * Uses the compliance address list response, unlike ClientAddressView, which takes
     * ResponseClientAddress.
     */
    void onClientAddressDetailsFailed(String message, ErrorObj errorObj);
    void onClientAddressDetailsLoaded(ResponseComplianceClientAddressDetailsByClientNumberList responseComplianceClientAddressDetailsByClientNumberList);
}
