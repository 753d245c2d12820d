package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;

/**
 * Callback for the accounts search holds request, giving the response or the failure.
 */
public interface AccountsSearchHoldsView extends BaseView {
    /**
     * The per-request names keep this failure apart from the other callbacks a screen may
     * implement.
     */
    void onAccountsSearchHoldsFailed(String message, ErrorObj error);
    void onAccountsSearchHolds(ResponseAccountsSearchHolds holds);
}
