/*
 * Interface for the POPIA OTP screen, which is reported to through consent poll methods on top of
 * BaseView.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Callback for the POPIA OTP request, answered as a consent poll, giving the response or the failure.
 */
public interface PopiaOtpView extends BaseView {
    /**
     * Receives the consent poll response.
     */
    void onGetConsentPollReceived(ResponseGetConsentPoll poll);
    /**
     * Receives a message and ErrorObj when the poll cannot be loaded.
     */
    void onGetConsentPollFailed(String message, ErrorObj error);
}
