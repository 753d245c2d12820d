package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;

/**
 * Callback for the compliance all information request, giving the response or the failure.
 */
public interface ComplianceAllInformationCallback extends BaseView {
    /**
     * Receives the combined compliance information response once the request succeeds.
     */
    void onComplianceAllInformationLoaded(ResponseComplianceAllInformation complianceAllInformation);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onComplianceAllInformationFailed(String message, ErrorObj errorObj);
}
