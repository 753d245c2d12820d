package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;

/**
 * Callback for the retailers list request, giving the response or the failure.
 */
public interface RetailersListView extends BaseView {
    void onRetailersListReceived(ResponseRetailersList responseRetailersList);
    /**
     * This shares showError(String, ErrorObj) with the recurring-payment, register and
     * rewards-statements callbacks, so it becomes one method in a combined implementer.
     */
    void showError(String errorMessage, ErrorObj errorObj);
}
