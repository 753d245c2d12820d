package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;

/**
 * Callback for the pending employment details request, giving the response or the failure.
 */
public interface PendingEmploymentDetailsView extends BaseView {
    /**
     * This showError matches the signature used by several other callbacks, so implementing them
     * together merges their error handling.
     */
    void showError(String message, ErrorObj error);
    void showEmploymentDetails(ResponsePendingEmploymentDetailsGet response);
}
