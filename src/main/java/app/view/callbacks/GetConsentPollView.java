/*
 * Interface for a screen that shows the consent poll; the request reports through one of two
 * methods.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Callback for the consent poll request, giving the response or the failure.
 */
public interface GetConsentPollView extends BaseView {
    /**
     * Gets the consent poll response to display.
     */
    void showConsentPoll(ResponseGetConsentPoll response);
    /**
     * Gets a message and ErrorObj to show when the poll cannot be loaded.
     */
    void showError(String message, ErrorObj error);
}
