package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;

/**
 * Callback for the accounts details compliance save request, giving the response or the failure.
 */
public interface AccountsDetailsComplianceSaveView extends BaseView {
    /**
     * Both methods are abstract, so every implementing screen must handle both the saved response
     * and the failure.
     */
    void onAccountsDetailsComplianceSaveReceived(ResponseAccountsDetailsComplianceSave save);
    void onAccountsDetailsComplianceSaveFailed(String message, ErrorObj error);
}
