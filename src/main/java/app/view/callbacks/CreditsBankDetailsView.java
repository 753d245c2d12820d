package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;

/**
 * Callback for the credits bank details request, giving the response or the failure.
 */
public interface CreditsBankDetailsView extends BaseView {
    /**
     * Receives the bank details response once the request succeeds.
     */
    void onCreditsBankDetailsLoaded(ResponseCreditsBankDetails response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsBankDetailsError(String message, ErrorObj error);
}
