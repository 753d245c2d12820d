package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;

/**
 * Callback for the credit cards global limits request, giving the response or the failure.
 */
public interface CreditCardsGlobalLimitsView extends BaseView {
    /**
     * Overloads onResponseReceived in other views; the argument's static type picks which one
     * runs.
     */
    void onResponseReceived(ResponseCreditCardsGlobalLimits response);
    /**
     * Shares this exact signature with other views, so one implementing class cannot tell which
     * request failed.
     */
    void onRequestFailed(String message, ErrorObj error);
}
