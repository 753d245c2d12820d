package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;

/**
 * Callback for the account transactions details request, giving the response or the failure.
 */
public interface AccountTransactionsDetailsCallback extends BaseView {
    /**
     * Implementers must provide both methods, and renaming either breaks every implementing
     * screen.
     */
    void onAccountTransactionsDetailsLoaded(ResponseAccountTransactionsDetails details);
    void onAccountTransactionsDetailsFailed(String message, ErrorObj error);
}
