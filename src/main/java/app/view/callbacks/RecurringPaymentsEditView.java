package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;

/**
 * Callback for the recurring payments edit request, giving the response or the failure.
 */
public interface RecurringPaymentsEditView extends BaseView {
    /**
     * showError(String, ErrorObj) is shared with the list, move, cancel, retailers and statements
     * callbacks, so one implementation answers all of them.
     */
    void showRecurringPaymentsEdit(ResponseRecurringPaymentsEdit response);
    void showError(String message, ErrorObj error);
}
