/*
 * Interface for the registration OTP screen; its two methods report the consent poll outcome.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Callback for the registration OTP request, answered as a consent poll; the error object
 * parameter is named message here.
 */
public interface RegisterOtpView extends BaseView {
    /**
     * Receives the consent poll response on success.
     */
    void onConsentPollLoaded(ResponseGetConsentPoll response);
    /**
     * The first argument is the error text and the second the ErrorObj, despite its name.
     */
    void onConsentPollFailed(String errorMsg, ErrorObj message);
}
