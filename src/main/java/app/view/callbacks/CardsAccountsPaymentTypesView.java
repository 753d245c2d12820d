/*
 * Pairs BaseView with a success method taking ResponsePaymentTypes and a failure method taking a
 * message and an ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

/**
 * Callback for the cards and accounts payment types request, giving the response or the failure.
 */
public interface CardsAccountsPaymentTypesView extends BaseView {
    /**
     * It is declared before the success method, but declaration order has no effect on how the
     * methods are called.
     */
    void onPaymentTypesError(String message, ErrorObj errorObj);
    void onPaymentTypesLoaded(ResponsePaymentTypes responsePaymentTypes);
}
