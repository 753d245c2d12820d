package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;

/**
 * Callback for the accounts transactional details request, giving the response or the failure.
 */
public interface AccountsTransactionalDetailsView extends BaseView {
    /**
     * The names are specific to this request, so one screen can implement this with other callback
     * interfaces.
     */
    void onAccountsTransactionalDetailsFailed(String message, ErrorObj error);
    void onAccountsTransactionalDetails(ResponseAccountsTransactionalDetails details);
}
