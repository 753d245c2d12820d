package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;

/**
 * Callback for the recurring payments list request, giving the response or the failure.
 */
public interface RecurringPaymentsListView extends BaseView {
    /**
     * Implementing this alongside the edit callback merges both showError calls into a single
     * method body.
     */
    void showError(String message, ErrorObj error);
    void showRecurringPaymentsList(ResponseRecurringPaymentsList response);
}
