package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;

/**
 * Callback for the credits compliance details request, giving the response or the failure.
 */
public interface CreditsComplianceDetailsView extends BaseView {
    /**
     * Receives the credits compliance details response once the request succeeds.
     */
    void onCreditsComplianceDetailsLoaded(ResponseCreditsComplianceDetails response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsComplianceDetailsError(String message, ErrorObj error);
}
