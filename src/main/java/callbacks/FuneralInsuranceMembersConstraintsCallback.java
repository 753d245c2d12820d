package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;

/**
 * Callback for the funeral insurance members constraints request, giving the response or the
 * failure.
 */
public interface FuneralInsuranceMembersConstraintsCallback extends BaseView {
    /**
     * Called with the constraints on funeral insurance members when the request succeeds.
     */
    void onFuneralInsuranceMembersConstraintsLoaded(ResponseFuneralInsuranceMembersConstraints constraints);
    /**
     * Called when the constraints request fails, with a message and the error object.
     */
    void onFuneralInsuranceMembersConstraintsFailed(String message, ErrorObj error);
}
