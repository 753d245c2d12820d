package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactProviders;

/**
 * Callback for the contact providers request, giving the response or the failure.
 */
public interface ContactProvidersView extends BaseView {
    /**
     * onContactProviders below is the success. The failure takes the message text and the
     * ErrorObj.
     */
    void onContactProvidersFailed(String message, ErrorObj error);
    void onContactProviders(ResponseContactProviders response);
}
