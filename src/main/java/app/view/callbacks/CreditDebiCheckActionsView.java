package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;

/**
 * Callback for the credit debi check actions request, giving the response or the failure.
 */
public interface CreditDebiCheckActionsView extends BaseView {
    /**
     * Overloaded by response type with the other onResponseReceived declarations in this package.
     */
    void onResponseReceived(ResponseCreditDebiCheckActions responseCreditDebicheckactions);
    /**
     * Failure path, named distinctly so it does not merge with onRequestFailed elsewhere.
     */
    void onDebiCheckActionsFailed(String message, ErrorObj errorObj);
}
