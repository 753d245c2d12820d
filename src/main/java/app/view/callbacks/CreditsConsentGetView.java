package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;

/**
 * Callback for the credits consent get request, giving the response or the failure.
 */
public interface CreditsConsentGetView extends BaseView {
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsConsentGetFailed(String message, ErrorObj error);
    /**
     * Receives the consent response once the request succeeds.
     */
    void onCreditsConsentGet(ResponseCreditsConsentGet response);
}
