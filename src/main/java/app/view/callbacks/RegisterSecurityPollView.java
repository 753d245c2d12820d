package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;

/**
 * Callback for the register security poll request, giving the response or the failure.
 */
public interface RegisterSecurityPollView extends BaseView {
    /**
     * This is a poll callback with Loaded and Error suffixes, unlike the selfie poll's Success and
     * Error.
     */
    void onRegisterSecurityPollLoaded(ResponseRegisterSecurityPoll response);
    void onRegisterSecurityPollError(String message, ErrorObj error);
}
