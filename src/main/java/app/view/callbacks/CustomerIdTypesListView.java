package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;

/**
 * Callback for the customer id types list request, giving the response or the failure.
 */
public interface CustomerIdTypesListView extends BaseView {
    /**
     * Receives the customer id types list response once the request succeeds.
     */
    void onCustomerIdTypesListReceived(ResponseCustomerIdTypesList responseCustomerIdTypesList);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCustomerIdTypesListError(String message, ErrorObj error);
}
