package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;

/**
 * Callback for the compliance purpose account list by product id request, giving the response or
 * the failure.
 */
public interface CompliancePurposeAccountListByProductIdView extends BaseView {
    /**
     * Receives the purpose account list filtered by product id once the request succeeds.
     */
    void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID response);
    /**
     * Failure path, with a message and error object; its name differs from the unfiltered list's
     * failure method.
     */
    void onCompliancePurposeAccountListByProductIdFailed(String message, ErrorObj errorObj);
}
