package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;

/**
 * Callback for the client benefits remove request, giving the response or the failure.
 */
public interface ClientBenefitsRemoveCallback extends BaseView {
    /**
     * The removal outcomes carry names of their own, so they are kept apart from the benefits list
     * and URL callbacks.
     */
    void onClientBenefitsRemoved(ResponseClientBenefitsRemove remove);
    void onClientBenefitsRemoveFailed(String message, ErrorObj error);
}
