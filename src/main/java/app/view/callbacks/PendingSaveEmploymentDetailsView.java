package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;

/**
 * Callback for the pending save employment details request, giving the response or the failure.
 */
public interface PendingSaveEmploymentDetailsView extends BaseView {
    /**
     * Unlike the showError in the employment details callback, these names are unique, so save
     * failures stay separate.
     */
    void onPendingSaveEmploymentDetailsError(String message, ErrorObj error);
    void onPendingSaveEmploymentDetailsLoaded(ResponsePendingSaveEmploymentDetails response);
}
