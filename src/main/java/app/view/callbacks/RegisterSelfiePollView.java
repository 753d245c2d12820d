package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;

/**
 * Callback for the register selfie poll request, giving the response or the failure.
 */
public interface RegisterSelfiePollView extends BaseView {
    /**
     * The error is declared first. Success uses the Success suffix rather than Loaded.
     */
    void onRegisterSelfiePollError(String message, ErrorObj error);
    void onRegisterSelfiePollSuccess(ResponseRegisterSelfiePoll response);
}
