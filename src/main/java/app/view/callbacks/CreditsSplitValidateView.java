package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;

/**
 * Callback for the credits split validate request, giving the response or the failure.
 */
public interface CreditsSplitValidateView extends BaseView {
    /**
     * Failure path for the split validation, giving a message and the error object.
     */
    void onCreditsSplitValidateError(String message, ErrorObj error);
    /**
     * Receives the split validation response once the request succeeds.
     */
    void onCreditsSplitValidateSuccess(ResponseCreditsSplitValidate response);
}
