package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;

/**
 * Callback for the electricity reprint request, giving the response or the failure.
 */
public interface ElectricityReprintView extends BaseView {
    /**
     * The numbered name keeps it apart from the shared showError, so implementing both leaves two
     * separate failure methods.
     */
    void showError5(String message, ErrorObj error);
    void onElectricityReprintReceived(ResponseTransactionHistoryElectricityReprint response);
}
