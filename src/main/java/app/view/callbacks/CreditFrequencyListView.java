package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;

/**
 * Callback for the credit frequency list request, giving the response or the failure.
 */
public interface CreditFrequencyListView extends BaseView {
    /**
     * Receives the frequency list response once the request succeeds.
     */
    void showFrequencyList(ResponseCreditFrequencyList responseCreditFrequencylist);
    /**
     * Failure path, giving a display message and the error object.
     */
    void showFrequencyListError(String message, ErrorObj errorObj);
}
