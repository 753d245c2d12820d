package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;

/**
 * Callback for the credits split request, giving the response or the failure.
 */
public interface CreditsSplitView extends BaseView {
    /**
     * Receives the split response once the request succeeds.
     */
    void onCreditsSplitSuccess(ResponseCreditsSplit response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsSplitError(String message, ErrorObj error);
}
