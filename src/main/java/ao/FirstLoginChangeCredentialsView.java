package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;

/**
 * Callback for the first login change credentials request, giving the response or the failure.
 */
public interface FirstLoginChangeCredentialsView extends BaseView {
    /**
     * Success passes the change credentials response; failure passes a message and the error
     * object.
     */
    void onFirstLoginChangeCredentialsSuccess(ResponseFirstLoginChangeCredentials credentials);
    void onFirstLoginChangeCredentialsFailed(String message, ErrorObj error);
}
