package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;

/**
 * Callback for the recurring payment details request, giving the response or the failure.
 */
public interface RecurringPaymentDetailsView extends BaseView {
    /**
     * onRequestFailed18 differs from onRequestFailed, so failures of this request stay separate
     * even when a class implements both.
     */
    void onRequestFailed18(String message, ErrorObj error);
    void onResponseReceived(ResponseRecurringPaymentDetails response);
}
