package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;

/**
 * Callback for the paid up loans list request, giving the response or the failure.
 */
public interface PaidUpLoansListView extends BaseView {
    void onPaidUpLoansListReceived(ResponsePaidUpLoansList response);
    /**
     * showError has the same signature here as in several other callbacks, so a shared implementer
     * gets one method for all.
     */
    void showError(String message, ErrorObj error);
}
