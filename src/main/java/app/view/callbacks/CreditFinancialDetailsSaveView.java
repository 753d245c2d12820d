package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;

/**
 * Callback for the credit financial details save request, giving the response or the failure.
 */
public interface CreditFinancialDetailsSaveView extends BaseView {
    /**
     * Receives the financial details save response; overloaded by type with other
     * onResponseReceived methods.
     */
    void onResponseReceived(ResponseCreditFinancialDetailsSave responseCreditFinancialdetailssave);
    /**
     * Same signature as onRequestFailed in other views; one implementing class would share it.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
}
