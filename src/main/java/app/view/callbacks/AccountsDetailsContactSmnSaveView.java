package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;

/**
 * Callback for the accounts details contact smn save request, giving the response or the failure.
 */
public interface AccountsDetailsContactSmnSaveView extends BaseView {
    /**
     * The names are unique to this request, so a screen implementing other callbacks keeps this
     * save handling apart.
     */
    void onAccountsDetailsContactSmnSaveReceived(ResponseAccountsDetailsContactSmnSave save);
    void onAccountsDetailsContactSmnSaveFailed(String message, ErrorObj error);
}
