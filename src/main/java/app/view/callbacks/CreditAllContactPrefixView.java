package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;

/**
 * Callback for the credit all contact prefix request, giving the response or the failure.
 */
public interface CreditAllContactPrefixView extends BaseView {
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditAllContactPrefixFailed(String message, ErrorObj error);
    /**
     * Receives the contact prefix response once the request succeeds.
     */
    void onCreditAllContactPrefix(ResponseCreditAllContactPrefix response);
}
