package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;

/**
 * Callback for the providers request, giving the response or the failure.
 */
public interface ProvidersView extends BaseView {
    /**
     * Success and Error suffixes are used here, with the response named simply response.
     */
    void onProvidersSuccess(ResponseProviders response);
    void onProvidersError(String message, ErrorObj error);
}
