package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;

/**
 * Callback for the selvonor information request, giving the response or the failure.
 */
public interface SelvonorInformationView extends BaseView {
    /**
     * Named showError51, not showError, so it stays separate from the shared showError in a class
     * implementing both.
     */
    void showError51(String message, ErrorObj errorObj);
    void showSelvonorInformation(ResponseSelvonorInformation data);
}
