package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;

/**
 * Callback for the payments salary dates request, giving the response or the failure.
 */
public interface PaymentsSalaryDatesView extends BaseView {
    /**
     * Both handlers carry the request name, so this view adds no method that overlaps another
     * callback's.
     */
    void onPaymentsSalaryDates(ResponsePaymentsSalaryDates dates);
    void onPaymentsSalaryDatesFailed(String error, ErrorObj errorObj);
}
